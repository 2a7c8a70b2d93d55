/*
 * Concrete binding for the media detail bottom sheet layout, with no variables, expressions or
 * includes. Its constructor collects ten slots in one walk of the inflated tree (the root at 0 and
 * the nine id-bearing views at 1 to 9) and passes them up in the order the parent's fields expect.
 * mDirtyFlags is its only state: invalidateAll sets it to 1 and executeBindings clears it, with no
 * view updates in between.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetDetailMediaBindingImpl extends BottomSheetDetailMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags, so there are no nested bindings to manage.
        sIncludes = null;
        // Keys are the view ids that mapBindings searches for. Values are bindings slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362337, 1);
        sViewsWithIds.put(2131363083, 2);
        sViewsWithIds.put(2131363084, 3);
        sViewsWithIds.put(2131363067, 4);
        sViewsWithIds.put(2131363069, 5);
        sViewsWithIds.put(2131363028, 6);
        sViewsWithIds.put(2131363049, 7);
        sViewsWithIds.put(2131363046, 8);
        sViewsWithIds.put(2131363058, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll sets 1. Any non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetDetailMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root plus nine views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomSheetDetailMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots differ from field order: tvDetail takes slot 6 while tvType takes slot 2. A new
        // view therefore needs its slot here and in sViewsWithIds to agree.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag, then records this binding on the root view so it can later
        // be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view updates exist, so executeBindings only resets the flag that hasPendingBindings
        // reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
