/*
 * Routes a click to one of UnlockFragment's two static B handlers, picked by a mode fixed at
 * construction, with the fragment and clicked view passed through.
 */
package com.valmevio.phonecleaner.bosster.ui.main.unlock;

import android.view.View;

public final class UnlockClickDispatcherB implements View.OnClickListener {
    // Selects which fragment handler this listener invokes.
    public final int mode;
    public final UnlockFragment fragment;
    public UnlockClickDispatcherB(UnlockFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects primary; every other value, such as 1, selects secondary.
        switch (mode) {
            case 0 -> UnlockFragment.onDispatcherBPrimaryClick(fragment, view);
            default -> UnlockFragment.onDispatcherBSecondaryClick(fragment, view);
        }
    }
}
