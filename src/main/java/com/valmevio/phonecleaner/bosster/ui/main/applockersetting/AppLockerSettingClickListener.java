/*
 * Forwards a click to either the back-button handler or the lock-mode handler of
 * AppLockerSettingFragment; the fragment and the selecting index are both captured in the
 * constructor.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applockersetting;

import android.view.View;

// Shared click listener; index selects which fragment handler runs.
public final class AppLockerSettingClickListener implements View.OnClickListener {
    public final AppLockerSettingFragment fragment;
    public final int index;
    public AppLockerSettingClickListener(AppLockerSettingFragment appLockerSettingFragment, int i) {
        this.index = i;
        this.fragment = appLockerSettingFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AppLockerSettingFragment.onBackButtonClick(fragment, view);
                return;
            // Every non-zero index lands here, so index 1 and, say, index 7 behave the same.
            default:
                AppLockerSettingFragment.onLockModeClick(fragment, view);
                return;
        }
    }
}
