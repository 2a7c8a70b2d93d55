// Stand-in for AppLovin MAX's reward type (com.applovin:applovin-sdk is not served); the trueads
// listeners only carry it.
package com.applovin.mediation;

public interface MaxReward {
}
