/*
 * Shared click listener for the large-file and media adapters: the stored kind sends a click to
 * LargeFileAdapter.Companion.handleChooseClick when it is 0, and to
 * MediaAdapter.selectPhotoAndRefresh for any other value. Both handlers receive the stored item,
 * holder, adapter and position plus the clicked view, with first and second cast to the types the
 * chosen handler expects.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevio.phonecleaner.bosster.common.model.ItemLargeFile;
import com.valmevio.phonecleaner.bosster.common.model.MediaModel;

public final /* synthetic */ class LargeFileMediaClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ RecyclerView.Adapter adapter;
    /**
     * Adapter position captured when the listener is built and passed as-is; it is not read again
     * at click time.
     */
    public final /* synthetic */ int position;

    /**
     * kind is the last argument here, unlike in AppUninstallClickListener.
     */
    public /* synthetic */ LargeFileMediaClickListener(Object first, Object second, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LargeFileAdapter.Companion.handleChooseClick((ItemLargeFile) this.first, (LargeFileAdapter.LargeFileViewHolder) this.second, (LargeFileAdapter) this.adapter, this.position, view);
                return;
            default:
                // In this path first is the view holder and second the MediaModel, the opposite
                // order from case 0.
                MediaAdapter.selectPhotoAndRefresh((RecyclerView.ViewHolder) this.first, (MediaModel) this.second, (MediaAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
