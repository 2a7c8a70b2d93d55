/*
 * Routes a view click to one of nine static handlers, chosen by an integer fixed at construction,
 * so one View.OnClickListener class can serve several dialogs and fragments. The constructor
 * stores a target object and a selector. onClick casts the target to the class that the selector
 * names and passes it, with the clicked view, to a static method of that class. Each selector must
 * be paired with a target of the matching class, because a mismatch only shows up when the view is
 * clicked, as a ClassCastException.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog;

import android.view.View;

import com.valmevio.phonecleaner.bosster.ui.main.autoclean.AutoCleanFragment;
import com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct.CleanIntroductionFragment;
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileFragment;
import com.valmevio.phonecleaner.bosster.ui.main.unlock.UnlockFragment;
import com.google.android.material.search.SearchView;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Values 0 to 7 pick a dialog or fragment handler, and
     * every other value, negative ones included, falls to the default branch.
     */
    public final int selector;
    /**
     * Kept as Object so one field can hold any of the nine receiver types. The cast in each case
     * is the only type check.
     */
    public final Object target;

    public DialogActionClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        Object target = this.target;
        switch (i) {
            case 0:
                DialogAddShortcut.handleActionClick((DialogAddShortcut) target, view);
                return;
            case 1:
                DialogDeleteFile.handleActionClick((DialogDeleteFile) target, view);
                return;
            case 2:
                DialogNotSupportPermission.handleActionClick((DialogNotSupportPermission) target, view);
                return;
            case 3:
                DialogSmartCleaning.handleActionClick((DialogSmartCleaning) target, view);
                return;
            case 4:
                AutoCleanFragment.handleActionClick((AutoCleanFragment) target, view);
                return;
            case 5:
                CleanIntroductionFragment.handleActionClick((CleanIntroductionFragment) target, view);
                return;
            case 6:
                CleanLargeFileFragment.handleActionClick((CleanLargeFileFragment) target, view);
                return;
            case 7:
                UnlockFragment.handleActionClick((UnlockFragment) target, view);
                return;
            // Catches every selector outside 0 to 7 and casts the target to SearchView.
            default:
                SearchView.f((SearchView) target, view);
                return;
        }
    }
}
