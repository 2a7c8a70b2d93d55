/*
 * Routes a click to one of two static SetupLockFragment handlers, chosen by a mode fixed at
 * construction, and passes along the fragment and the clicked view.
 */
package com.valmevio.phonecleaner.bosster.ui.main.setuplock;

import android.view.View;

public final class SetupLockClickDispatcherA implements View.OnClickListener {
    // Selects which fragment handler this listener invokes.
    public final int mode;
    public final SetupLockFragment fragment;
    public SetupLockClickDispatcherA(SetupLockFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 picks the primary handler; every other value takes the secondary one.
        switch (mode) {
            case 0 -> SetupLockFragment.onDispatcherAPrimaryClick(fragment, view);
            default -> SetupLockFragment.onDispatcherASecondaryClick(fragment, view);
        }
    }
}
