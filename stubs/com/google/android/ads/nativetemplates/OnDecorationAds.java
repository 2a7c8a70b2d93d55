// Stand-in for the native-template callback that ships with the private trueads ad wrapper.
package com.google.android.ads.nativetemplates;

public interface OnDecorationAds {
  void onDecoration(String network);
}
