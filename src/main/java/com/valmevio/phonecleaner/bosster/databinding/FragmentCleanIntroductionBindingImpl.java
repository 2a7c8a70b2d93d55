/*
 * Looks up the clean-introduction views once, when the binding is built, and forwards binding work
 * to its included task-completed layout. mapBindings fills a six-slot array: slot 0 holds the
 * root, slot 1 the included binding, and slots 2 to 5 the views listed in sViewsWithIds.
 * mDirtyFlags tracks pending work, and executeBindings does nothing but clear it and run the
 * included binding.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCleanIntroductionBindingImpl extends FragmentCleanIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all, matching the count passed to mapBindings; the include found in slot 0
        // is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_task_completed"},
            new int[] {1},
            new int[] {com.valmevio.phonecleaner.bosster.R.layout.layout_task_completed});
        // Ids are taken from R.id, and each maps to one slot from 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmevio.phonecleaner.bosster.R.id.tv_back, 2);
        sViewsWithIds.put(com.valmevio.phonecleaner.bosster.R.id.img_intro, 3);
        sViewsWithIds.put(com.valmevio.phonecleaner.bosster.R.id.tv_clean, 4);
        sViewsWithIds.put(com.valmevio.phonecleaner.bosster.R.id.group_intro, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCleanIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot set above; for example, tv_back is slot 2 and becomes tvBack.
     * The local field count of 1 reserves id 0 for icTaskClean.
     */
    private FragmentCleanIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutTaskCompletedBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Links icTaskClean as a child binding, so its rebinds are driven by this binding.
        setContainedBinding(this.icTaskClean);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first rebind.
        invalidateAll();
    }

    /**
     * Sets bit 1 alone, dropping any other bits, and invalidates icTaskClean as well before asking
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        icTaskClean.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or icTaskClean still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icTaskClean.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icTaskClean.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, icTaskClean, is tracked; other ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcTaskClean((com.valmevio.phonecleaner.bosster.databinding.LayoutTaskCompletedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: bit 0 is ORed in, so 0x2 becomes 0x3 if no pass has run yet, and true
     * requests a rebind.
     */
    private boolean onChangeIcTaskClean(com.valmevio.phonecleaner.bosster.databinding.LayoutTaskCompletedBinding IcTaskClean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the included binding runs, so a change raised during it marks a new
     * pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(icTaskClean);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icTaskClean
        flag 1 (0x2L): null
    flag mapping end*/
}
