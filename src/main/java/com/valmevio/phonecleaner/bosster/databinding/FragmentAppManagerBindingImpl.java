/*
 * Connects the app manager fragment's view tree to typed fields and to five included sub-layouts,
 * then keeps those included bindings in step with this one. The constructor walks the root view
 * once with mapBindings, casts the filled slots into the base class fields, attaches each include
 * as a contained binding and calls invalidateAll to schedule the first pass. Later, a change
 * reported by an include arrives through onFieldChange and sets one bit in mDirtyFlags.
 * executeBindings then clears the bits and runs each include's pending bindings. The layout has no
 * expressions of its own, so all binding work is forwarded to the includes.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppManagerBindingImpl extends FragmentAppManagerBinding  {

    /**
     * Describes which include tags sit inside which parent slot; the 13 is the size of the slot
     * array that mapBindings fills, and the same count is passed in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, holds the single layout_header include, which mapBindings places in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {2131558583});
        // Slot 1 holds four includes in slots 3 to 6: one layout_permission_app_use_size and three
        // copies of layout_list_app_use_size, which are told apart only by slot number.
        sIncludes.setIncludes(1, 
            new String[] {"layout_permission_app_use_size", "layout_list_app_use_size", "layout_list_app_use_size", "layout_list_app_use_size"},
            new int[] {3, 4, 5, 6},
            new int[] {2131558591,
                2131558586,
                2131558586,
                2131558586});
        // Maps view ids to slots 7 to 12 for plain views found by id rather than by binding tag;
        // each id must appear once, because a repeated key would overwrite the earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363093, 7);
        sViewsWithIds.put(2131363074, 8);
        sViewsWithIds.put(2131362252, 9);
        sViewsWithIds.put(2131362838, 10);
        sViewsWithIds.put(2131362411, 11);
        sViewsWithIds.put(2131363258, 12);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the casts there index an array that
        // is already filled; a slot with no matching view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAppManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching cases 0
        // to 4 in onFieldChange and the five per-include dirty bits. The three list includes are
        // passed in slot order 6, 4, 5, so reordering these arguments would swap which field
        // receives which copy.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[2]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutPermissionAppUseSizeBinding) bindings[3]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBinding) bindings[6]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBinding) bindings[4]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[12]
            );
        // Clears the tag mapBindings used to locate this view.
        this.cslLayout.setTag(null);
        // Making each include a contained binding routes its rebind requests through this binding
        // instead of scheduling them on their own.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutPermission);
        setContainedBinding(this.listAppLock);
        setContainedBinding(this.listAppSize);
        setContainedBinding(this.listAppUse);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs last, after every field is assigned, because it calls into each include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with 0x20, the bit mapped to null below, which marks a full refresh
        // rather than a change in one include.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutHeader.invalidateAll();
        layoutPermission.invalidateAll();
        listAppSize.invalidateAll();
        listAppUse.invalidateAll();
        listAppLock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read first under the lock; after that any include with work pending also
        // counts, so the result is true if any of the six sources is dirty.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutPermission.hasPendingBindings()) {
            return true;
        }
        if (listAppSize.hasPendingBindings()) {
            return true;
        }
        if (listAppUse.hasPendingBindings()) {
            return true;
        }
        if (listAppLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so observers inside them follow the lifecycle
        // given to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
        listAppSize.setLifecycleOwner(lifecycleOwner);
        listAppUse.setLifecycleOwner(lifecycleOwner);
        listAppLock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which include sent the change; an id outside 0 to 4 returns false
        // and sets no flag. Example: id 3 goes to onChangeListAppSize, which for fieldId 0 ORs in
        // 0x8, turning flags of 0 into 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPermission((com.valmevio.phonecleaner.bosster.databinding.LayoutPermissionAppUseSizeBinding) object, fieldId);
            case 2 :
                return onChangeListAppUse((com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBinding) object, fieldId);
            case 3 :
                return onChangeListAppSize((com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBinding) object, fieldId);
            case 4 :
                return onChangeListAppLock((com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListAppLock(com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBinding ListAppLock, int fieldId) {
        // Only fieldId 0 marks the bit; any other fieldId returns false, leaving the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPermission(com.valmevio.phonecleaner.bosster.databinding.LayoutPermissionAppUseSizeBinding LayoutPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListAppSize(com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBinding ListAppSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListAppUse(com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBinding ListAppUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run, so a change arriving while they execute sets
        // a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is computed here; each include runs its own pending bindings in this fixed
        // order.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutPermission);
        executeBindingsOn(listAppSize);
        executeBindingsOn(listAppUse);
        executeBindingsOn(listAppLock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutPermission
        flag 2 (0x4L): listAppUse
        flag 3 (0x8L): listAppSize
        flag 4 (0x10L): listAppLock
        flag 5 (0x20L): null
    flag mapping end*/
}
