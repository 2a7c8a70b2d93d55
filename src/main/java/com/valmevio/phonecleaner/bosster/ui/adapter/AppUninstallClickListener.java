/*
 * One click listener class serving two adapters: kind picks the static handler that receives the
 * stored objects together with the clicked view. Kind 0 goes to ManagerAppsAdapter.onAppMenuClick,
 * and every other value goes to SimilarPhotoAdapter.handleMediaClick, with the three objects cast
 * to that handler's parameter types.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter;

import android.view.View;

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall;
import com.valmevio.phonecleaner.bosster.common.model.MediaModel;
import com.valmevio.phonecleaner.bosster.ui.custom.popup.MyPopupWindow;

public final /* synthetic */ class AppUninstallClickListener implements View.OnClickListener {
    /**
     * 0 selects the app-menu handler; any other value selects the media handler.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    /**
     * Note the argument order: first, then kind, then second and third. The objects must match the
     * types cast for the chosen kind, or onClick throws ClassCastException.
     */
    public /* synthetic */ AppUninstallClickListener(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ManagerAppsAdapter.onAppMenuClick((ManagerAppsAdapter) this.first, (AppUninstall) this.second, (MyPopupWindow) this.third, view);
                return;
            default:
                // Here first is the MediaModel, second the view holder and third the adapter, the
                // reverse role order of case 0.
                SimilarPhotoAdapter.handleMediaClick((MediaModel) this.first, (SimilarPhotoAdapter.ViewHolder) this.second, (SimilarPhotoAdapter) this.third, view);
                return;
        }
    }
}
