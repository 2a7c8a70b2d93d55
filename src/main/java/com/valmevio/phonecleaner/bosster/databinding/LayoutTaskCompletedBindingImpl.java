/*
 * Builds the concrete binding for the fifteen-view layout. It looks up each view by id into a
 * 16-slot array and passes the slots to the superclass in its parameter order. The layout has no
 * variables or observed fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutTaskCompletedBindingImpl extends LayoutTaskCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot from 1 to 15, and slot 0 holds the root, which is why
        // mapBindings below is asked for 16 slots. Adding a view means adding an entry here,
        // raising that count and inserting its cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361945, 1);
        sViewsWithIds.put(2131363079, 2);
        sViewsWithIds.put(2131363055, 3);
        sViewsWithIds.put(2131362376, 4);
        sViewsWithIds.put(2131362117, 5);
        sViewsWithIds.put(2131361946, 6);
        sViewsWithIds.put(2131361948, 7);
        sViewsWithIds.put(2131361949, 8);
        sViewsWithIds.put(2131363006, 9);
        sViewsWithIds.put(2131362119, 10);
        sViewsWithIds.put(2131361947, 11);
        sViewsWithIds.put(2131361950, 12);
        sViewsWithIds.put(2131361951, 13);
        sViewsWithIds.put(2131363042, 14);
        sViewsWithIds.put(2131362418, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTaskCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutTaskCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices do not follow field order: for example, appCompatImageView2 comes from
        // slot 6 and tvTitle from slot 2. Each index must match the sViewsWithIds entry of the
        // intended view. The 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps no view tag of its own. setRootTag then tags the root with this binding,
        // and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the all-ones starting value, until
        // executeBindings resets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
