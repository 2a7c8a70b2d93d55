/*
 * Click listener shared by DuplicateMediaAdapter and TimeAdapter: kind 0 sends the click to
 * DuplicateMediaAdapter.handleItemClick, and any other kind goes to TimeAdapter.onEditClick. The
 * three stored objects change roles between the two paths, so whoever builds the listener must
 * pass them in the order the chosen handler casts them.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevio.phonecleaner.bosster.common.model.MediaModel;
import com.valmevio.phonecleaner.bosster.data.model.Time;

public final /* synthetic */ class MediaTimeClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object holder;
    public final /* synthetic */ Object data;

    /**
     * Argument order is target, kind, holder, data.
     */
    public /* synthetic */ MediaTimeClickListener(Object target, int kind, Object holder, Object data) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.data = data;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DuplicateMediaAdapter.handleItemClick((MediaModel) this.target, (RecyclerView.ViewHolder) this.holder, (DuplicateMediaAdapter) this.data, view);
                return;
            default:
                // Here target is the TimeViewHolder, holder the TimeAdapter and data the Time
                // item, whatever the field names suggest.
                TimeAdapter.onEditClick((TimeAdapter.TimeViewHolder) this.target, (TimeAdapter) this.holder, (Time) this.data, view);
                return;
        }
    }
}
