/*
 * Adds a spin to the base star row: after the base class sets the images, each star below the
 * rating turns once over 300 ms. At construction the base calls this with rating 0, so no star
 * turns.
 */
package com.valmevio.phonecleaner.bosster.utils.rateapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A BaseRatingBar whose filled stars turn once around when the rating changes.
 */
public class RotationRatingBar extends BaseRatingBar {
    private static final long ROTATION_DURATION = 300;

    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void fillStars(float rating) {
        super.fillStars(rating);
        for (int i = 0; i < getChildCount() && i < rating; i++) {
            View star = getChildAt(i);
            // Resetting to 0 is needed because rotation(360) targets an absolute angle, so a star
            // left at 360 by an earlier change would not turn again.
            star.animate().cancel();
            star.setRotation(0);
            star.animate().rotation(360).setDuration(ROTATION_DURATION).start();
        }
    }
}
