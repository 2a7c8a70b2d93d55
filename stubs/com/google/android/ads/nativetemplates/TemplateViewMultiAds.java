// Stand-in for the trueads native-ad template view: an empty FrameLayout, because no native ad
// is ever shown in it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TemplateViewMultiAds extends FrameLayout {
  public TemplateViewMultiAds(Context context) {
    super(context);
  }

  public TemplateViewMultiAds(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TemplateViewMultiAds(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** No network ever fills the template, so there is no ad view. */
  public View getNativeAdView(String network) {
    return null;
  }

  public View getBtCallToAction() {
    return null;
  }
}
