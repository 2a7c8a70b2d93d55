/*
 * Dispatches a click to LockActivity. Selector 0 reaches handlePrimaryClickF, and every other
 * selector reaches handleSecondaryClickF. Both receive the activity given at construction and the
 * clicked view.
 */
package com.valmevio.phonecleaner.bosster.ui.lock;

import android.view.View;

public final class LockClickListenerF implements View.OnClickListener {
    public final LockActivity activity;
    public final int selector;

    /**
     * Selector comes before the activity here, unlike the target-first order of the Dialog click
     * listeners.
     */
    public LockClickListenerF(int selector, LockActivity activity) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        LockActivity activity = this.activity;
        switch (i) {
            case 0:
                LockActivity.handlePrimaryClickF(activity, view);
                return;
            default:
                LockActivity.handleSecondaryClickF(activity, view);
                return;
        }
    }
}
