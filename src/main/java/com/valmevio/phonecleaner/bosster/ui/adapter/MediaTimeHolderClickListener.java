/*
 * Routes a click to MediaAdapter.onPhotoItemClick when kind is 0, or to TimeAdapter.onSwitchClick
 * for any other kind, passing the stored objects and the clicked view. Unlike
 * MediaTimeClickListener, the holder field is typed as a RecyclerView.ViewHolder and kind is the
 * last constructor argument.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevio.phonecleaner.bosster.common.model.MediaModel;
import com.valmevio.phonecleaner.bosster.data.model.Time;

public final /* synthetic */ class MediaTimeHolderClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    /**
     * Passed on unchanged for kind 0; the other path casts it to TimeAdapter.TimeViewHolder, where
     * a different holder type throws ClassCastException.
     */
    public final /* synthetic */ RecyclerView.ViewHolder holder;
    public final /* synthetic */ Object data;

    public /* synthetic */ MediaTimeHolderClickListener(Object target, RecyclerView.ViewHolder holder, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.data = data;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaAdapter.onPhotoItemClick((MediaModel) this.target, this.holder, (MediaAdapter) this.data, view);
                return;
            default:
                // Here target is the TimeAdapter and data the Time item.
                TimeAdapter.onSwitchClick((TimeAdapter.TimeViewHolder) this.holder, (TimeAdapter) this.target, (Time) this.data, view);
                return;
        }
    }
}
