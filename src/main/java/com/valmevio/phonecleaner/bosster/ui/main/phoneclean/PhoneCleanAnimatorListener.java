/*
 * Forwards every frame of a ValueAnimator to a static PhoneCleanFragment handler, passing the
 * fragment, the animator and a float offset that is fixed at construction and stays the same on
 * every frame.
 */
package com.valmevio.phonecleaner.bosster.ui.main.phoneclean;

import android.animation.ValueAnimator;

public final class PhoneCleanAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float offset;
    public final PhoneCleanFragment fragment;
    public PhoneCleanAnimatorListener(PhoneCleanFragment fragment, float offset) {
        this.offset = offset;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PhoneCleanFragment.onCleanAnimationUpdate(offset, fragment, animator);
    }
}
