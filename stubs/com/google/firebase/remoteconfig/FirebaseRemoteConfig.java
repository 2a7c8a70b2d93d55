// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): no
// config is fetched, so every key answers 0 unless a test has set a value with setLongForTest.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
  private static final Map<String, Long> LONGS_FOR_TEST = new ConcurrentHashMap<>();

  private FirebaseRemoteConfig() {
  }

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** Only tests call this. */
  public static void setLongForTest(String key, long value) {
    LONGS_FOR_TEST.put(key, value);
  }

  public long getLong(String key) {
    Long value = LONGS_FOR_TEST.get(key);
    return value == null ? 0L : value;
  }
}
