// Stand-in for the private trueads ad wrapper's connectivity LiveData: it always reports
// "connected".
package com.ironman.trueads.internetdetect.networkchecker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class NetworkLiveData {
  private static final MutableLiveData<NetworkState> STATE = new MutableLiveData<>(new NetworkState(true));

  private NetworkLiveData() {
  }

  public static LiveData<NetworkState> get() {
    return STATE;
  }
}
