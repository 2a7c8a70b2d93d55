/*
 * Routes a click to one of eleven static handleContextClick methods, picked by the selector given
 * at construction, so dialogs and fragments can share one listener class. onClick casts the stored
 * target to the class that the selector names and calls that class's handler with the clicked
 * view. The target is typed as View.OnCreateContextMenuListener, so only objects that implement
 * that interface can be passed in. Each selector must match the runtime class of its target, or
 * the click throws a ClassCastException.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog;

import android.view.View;

import com.valmevio.phonecleaner.bosster.ui.main.applockersetting.AppLockerSettingFragment;
import com.valmevio.phonecleaner.bosster.ui.main.batteryinformation.BatteryInformationFragment;
import com.valmevio.phonecleaner.bosster.ui.main.cleanjunk.CleanJunkFragment;
import com.valmevio.phonecleaner.bosster.ui.main.language.LanguageFragment;
import com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanFragment;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockFragment;
import com.valmevio.phonecleaner.bosster.ui.main.splash.SplashFragment;
import com.valmevio.phonecleaner.bosster.ui.main.unlock.UnlockFragment;

public final class DialogContextClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 each name one class. Anything else, including negative numbers, is sent to
     * UnlockFragment.
     */
    public final int selector;
    /**
     * A target that reaches a given case must be both a context-menu listener and an instance of
     * that case's class for the cast to succeed.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogContextClickListener(View.OnCreateContextMenuListener target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        View.OnCreateContextMenuListener target = this.target;
        switch (i) {
            case 0:
                DialogCompleteTask.handleContextClick((DialogCompleteTask) target, view);
                return;
            case 1:
                DialogExit.handleContextClick((DialogExit) target, view);
                return;
            case 2:
                DialogRunningBackground.handleContextClick((DialogRunningBackground) target, view);
                return;
            case 3:
                AppLockerSettingFragment.handleContextClick((AppLockerSettingFragment) target, view);
                return;
            case 4:
                BatteryInformationFragment.handleContextClick((BatteryInformationFragment) target, view);
                return;
            case 5:
                CleanJunkFragment.handleContextClick((CleanJunkFragment) target, view);
                return;
            case 6:
                LanguageFragment.handleContextClick((LanguageFragment) target, view);
                return;
            case 7:
                PhoneCleanFragment.handleContextClick((PhoneCleanFragment) target, view);
                return;
            case 8:
                SetupLockFragment.handleContextClick((SetupLockFragment) target, view);
                return;
            case 9:
                SplashFragment.handleContextClick((SplashFragment) target, view);
                return;
            // Selector 10 and every value outside 0 to 9 land here. UnlockFragment is also wired
            // into DialogActionClickListener as selector 7, but through a different handler.
            default:
                UnlockFragment.handleContextClick((UnlockFragment) target, view);
                return;
        }
    }
}
