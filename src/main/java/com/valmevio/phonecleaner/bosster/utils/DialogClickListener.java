/*
 * Routes a dialog button click to one of two handlers chosen at construction. Kind 0 passes the
 * Context target to ShortcutWidgetUtils.onPermissionDialogClick, and every other kind passes the
 * LoginManager target to LoginButton.LoginClickListener.a. The dialog and the clicked button index
 * are forwarded unchanged.
 */
package com.valmevio.phonecleaner.bosster.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final Object target;

    /**
     * target is cast on each click, so its type must match kind or the click throws
     * ClassCastException.
     */
    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ShortcutWidgetUtils.onPermissionDialogClick((Context) this.target, dialogInterface, i);
                return;
            default:
                LoginButton.LoginClickListener.a((LoginManager) this.target, dialogInterface, i);
                return;
        }
    }
}
