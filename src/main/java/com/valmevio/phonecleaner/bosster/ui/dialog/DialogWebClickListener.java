/*
 * Routes a click to one of twelve static methods, picked by a selector given at construction.
 * onClick casts the stored target to the class the selector names, and hands it and the clicked
 * view to that class's method. Selectors 0 to 8 and the default branch call handleWebClick on
 * dialogs, LockActivity or fragments. Selectors 9 and 10 call static methods of Facebook SDK
 * classes. A selector paired with a target of the wrong class throws a ClassCastException when the
 * view is clicked.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog;

import android.view.View;

import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity;
import com.valmevio.phonecleaner.bosster.ui.main.applockersetting.AppLockerSettingFragment;
import com.valmevio.phonecleaner.bosster.ui.main.batteryinformation.BatteryInformationFragment;
import com.valmevio.phonecleaner.bosster.ui.main.language.LanguageFragment;
import com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanFragment;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockFragment;
import com.valmevio.phonecleaner.bosster.ui.main.web.WebFragment;
import com.facebook.FacebookButtonBase;
import com.facebook.internal.WebDialog;

public final class DialogWebClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Typed as Object because its receivers include app classes and Facebook SDK classes with no
     * shared supertype.
     */
    public final Object target;

    public DialogWebClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        Object target = this.target;
        switch (i) {
            case 0:
                DialogCompleteTask.handleWebClick((DialogCompleteTask) target, view);
                return;
            case 1:
                DialogExit.handleWebClick((DialogExit) target, view);
                return;
            case 2:
                DialogSmartCleaning.handleWebClick((DialogSmartCleaning) target, view);
                return;
            case 3:
                LockActivity.handleWebClick((LockActivity) target, view);
                return;
            case 4:
                AppLockerSettingFragment.handleWebClick((AppLockerSettingFragment) target, view);
                return;
            case 5:
                BatteryInformationFragment.handleWebClick((BatteryInformationFragment) target, view);
                return;
            case 6:
                LanguageFragment.handleWebClick((LanguageFragment) target, view);
                return;
            case 7:
                PhoneCleanFragment.handleWebClick((PhoneCleanFragment) target, view);
                return;
            case 8:
                SetupLockFragment.handleWebClick((SetupLockFragment) target, view);
                return;
            // Selectors 9 and 10 pass the target to static methods of library classes, not to a
            // handleWebClick method.
            case 9:
                FacebookButtonBase.a((FacebookButtonBase) target, view);
                return;
            case 10:
                WebDialog.c((WebDialog) target, view);
                return;
            // Selector 11 and any other value outside 0 to 10 reach WebFragment. A new numbered
            // case would take its value away from WebFragment targets that were created with that
            // number.
            default:
                WebFragment.handleWebClick((WebFragment) target, view);
                return;
        }
    }
}
