/*
 * Sends a click to one of nine static handlers, chosen by a selector given at construction, so
 * dialogs, fragments and LockActivity can share one click listener class. onClick casts the stored
 * target to the class for that selector and passes it, with the clicked view, to that class's
 * handleFragmentClick. The default branch instead passes the target to a static method of
 * NativeAd. Pairing a selector with a target of another class fails only on click, with a
 * ClassCastException.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog;

import android.view.View;

import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity;
import com.valmevio.phonecleaner.bosster.ui.main.autoclean.AutoCleanFragment;
import com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct.CleanIntroductionFragment;
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileFragment;
import com.vungle.ads.NativeAd;

public final class DialogFragmentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 map to named handlers. Any other value goes to the default branch.
     */
    public final int selector;
    public final Object target;

    public DialogFragmentClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        Object target = this.target;
        switch (i) {
            case 0:
                DialogAddShortcut.handleFragmentClick((DialogAddShortcut) target, view);
                return;
            case 1:
                DialogDeleteFile.handleFragmentClick((DialogDeleteFile) target, view);
                return;
            case 2:
                DialogPermissionAccessibility.handleFragmentClick((DialogPermissionAccessibility) target, view);
                return;
            case 3:
                DialogStartCleaning.handleFragmentClick((DialogStartCleaning) target, view);
                return;
            case 4:
                LockActivity.handleFragmentClick((LockActivity) target, view);
                return;
            case 5:
                AutoCleanFragment.handleFragmentClick((AutoCleanFragment) target, view);
                return;
            case 6:
                CleanIntroductionFragment.handleFragmentClick((CleanIntroductionFragment) target, view);
                return;
            case 7:
                CleanLargeFileFragment.handleFragmentClick((CleanLargeFileFragment) target, view);
                return;
            // Reached by selector 8 and by any value outside 0 to 7, so a target built for
            // NativeAd must not use a number that a case above claims.
            default:
                NativeAd.e((NativeAd) target, view);
                return;
        }
    }
}
