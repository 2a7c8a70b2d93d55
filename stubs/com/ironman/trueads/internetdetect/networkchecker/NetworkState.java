// Stand-in for the private trueads ad wrapper's network state value.
package com.ironman.trueads.internetdetect.networkchecker;

public final class NetworkState {
  private final boolean connected;

  public NetworkState(boolean connected) {
    this.connected = connected;
  }

  public boolean isConnected() {
    return connected;
  }
}
