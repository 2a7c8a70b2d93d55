// Stand-in for the private trueads ad wrapper's helpers: ads are off, so every ad placement
// counts as disabled and no unit id is looked up.
package com.ironman.trueads.common;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;

public final class Common {
  private Common() {
  }

  /** No ad is loaded, so no unit id is needed: the map stays empty. */
  public static HashMap<String, String> getMapIdAdmobApplovin(Context context, int idAdmob, int idApplovin) {
    return new HashMap<>();
  }

  public static boolean enableAdsBannerCollapsible() {
    return false;
  }

  public static boolean checkAdsIsDisable(String id, String type) {
    return true;
  }

  public static ArrayList<String> getListHashDeviceTapbi(Context context) {
    return new ArrayList<>();
  }
}
