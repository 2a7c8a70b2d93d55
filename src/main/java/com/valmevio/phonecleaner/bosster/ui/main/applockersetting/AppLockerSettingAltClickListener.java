/*
 * Routes a View click to one of two static handlers on AppLockerSettingFragment, chosen by the
 * index fixed at construction, so one class can serve two buttons.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applockersetting;

import android.view.View;

// Shared click listener; index selects which fragment handler runs.
public final class AppLockerSettingAltClickListener implements View.OnClickListener {
    public final AppLockerSettingFragment fragment;
    public final int index;
    public AppLockerSettingAltClickListener(AppLockerSettingFragment appLockerSettingFragment, int i) {
        this.index = i;
        this.fragment = appLockerSettingFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AppLockerSettingFragment.onFingerprintHintClick(fragment, view);
                return;
            // Any index other than 0, not only 1, falls through to the change-password handler.
            default:
                AppLockerSettingFragment.onChangePassClick(fragment, view);
                return;
        }
    }
}
