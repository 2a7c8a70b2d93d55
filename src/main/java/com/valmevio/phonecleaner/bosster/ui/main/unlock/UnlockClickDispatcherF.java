/*
 * Routes a click to one of UnlockFragment's two static F handlers, chosen by a mode fixed at
 * construction, passing along the fragment and clicked view.
 */
package com.valmevio.phonecleaner.bosster.ui.main.unlock;

import android.view.View;

public final class UnlockClickDispatcherF implements View.OnClickListener {
    // Selects which fragment handler this listener invokes.
    public final int mode;
    public final UnlockFragment fragment;
    public UnlockClickDispatcherF(UnlockFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 takes the primary handler; every other value falls to the secondary handler.
        switch (mode) {
            case 0 -> UnlockFragment.onDispatcherFPrimaryClick(fragment, view);
            default -> UnlockFragment.onDispatcherFSecondaryClick(fragment, view);
        }
    }
}
