/*
 * Three-way click dispatcher: kind 0 goes to PopupAppManagerAdapter.handleItemClick, kind 1 to
 * Snackbar.a, and any other value to NativeAdmobContainer.onAdClick. Each handler gets the two
 * stored objects cast to its parameter types, plus the clicked view.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter;

import android.content.Context;
import android.view.View;

import com.valmevio.phonecleaner.bosster.common.model.ItemSelect;
import com.google.android.material.snackbar.Snackbar;
import com.ironman.trueads.admob.nativead.NativeAdmobContainer;

public final /* synthetic */ class PopupClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    /**
     * first and second must match the chosen kind: an adapter and an ItemSelect, a Snackbar and a
     * listener, or a Context and a String; otherwise onClick throws ClassCastException.
     */
    public /* synthetic */ PopupClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PopupAppManagerAdapter.handleItemClick((PopupAppManagerAdapter) this.first, (ItemSelect) this.second, view);
                return;
            case 1:
                Snackbar.a((Snackbar) this.first, (View.OnClickListener) this.second, view);
                return;
            default:
                NativeAdmobContainer.onAdClick((Context) this.first, (String) this.second, view);
                return;
        }
    }
}
