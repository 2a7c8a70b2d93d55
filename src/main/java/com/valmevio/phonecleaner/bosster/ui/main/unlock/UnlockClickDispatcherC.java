/*
 * Routes a click to UnlockFragment's primary or secondary static C handler, chosen by a mode fixed
 * at construction, passing the fragment and the clicked view.
 */
package com.valmevio.phonecleaner.bosster.ui.main.unlock;

import android.view.View;

public final class UnlockClickDispatcherC implements View.OnClickListener {
    // Selects which fragment handler this listener invokes.
    public final int mode;
    public final UnlockFragment fragment;
    public UnlockClickDispatcherC(UnlockFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 reaches the primary handler; all other values reach the secondary one.
        switch (mode) {
            case 0 -> UnlockFragment.onDispatcherCPrimaryClick(fragment, view);
            default -> UnlockFragment.onDispatcherCSecondaryClick(fragment, view);
        }
    }
}
