/*
 * Binds the home screen layout. mapBindings fills a 13-slot view array once, the constructor casts
 * the slots into FragmentHomeBinding's fields, and the included battery dialog binding is linked
 * as a child. The only state kept here is mDirtyFlags. invalidateAll and the child-change callback
 * set bits, hasPendingBindings checks those bits and then the child, and executeBindings clears
 * them under the lock and rebinds the child.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 13 equals the array size handed to mapBindings: slot 0 is the root, slot 1 the
        // include, and slots 2 to 12 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root (slot 0) holds one include tagged dialog_request_battery, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"dialog_request_battery"},
            new int[] {1},
            new int[] {R.layout.dialog_request_battery});
        // Lets mapBindings place views found by id alone; for example R.id.dotsIndicator goes to
        // slot 11, which the constructor casts to DotsIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.tvNumberTrashFound, 3);
        sViewsWithIds.put(R.id.viewClickClean, 4);
        sViewsWithIds.put(R.id.tvTapForCleaning, 5);
        sViewsWithIds.put(R.id.viewAdsCenter, 6);
        sViewsWithIds.put(R.id.ivCloseAds, 7);
        sViewsWithIds.put(R.id.groupCenter, 8);
        sViewsWithIds.put(R.id.rcvTool, 9);
        sViewsWithIds.put(R.id.viewPagerHome, 10);
        sViewsWithIds.put(R.id.dotsIndicator, 11);
        sViewsWithIds.put(R.id.viewAds, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields, matching the single child that
        // onFieldChange handles as id 0. Every other argument is a slot cast to the type the
        // parent constructor expects.
        super(bindingComponent, root, 1
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.valmevio.phonecleaner.bosster.databinding.DialogRequestBatteryBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[12]
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutNeedPermission);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with the full-invalidation bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any earlier 0x1 bit, because the child is invalidated on the
                // next line anyway.
                mDirtyFlags = 0x2L;
        }
        layoutNeedPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags can be 0 while the included layout still has work, so its state is checked
        // too.
        if (layoutNeedPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNeedPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNeedPermission((com.valmevio.phonecleaner.bosster.databinding.DialogRequestBatteryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNeedPermission(com.valmevio.phonecleaner.bosster.databinding.DialogRequestBatteryBinding LayoutNeedPermission, int fieldId) {
        // Only a whole-object change marks the child bit: flags of 0x2 after construction become
        // 0x3. Any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the child pass means a change that arrives during it sets a new bit
            // and is picked up on a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNeedPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNeedPermission
        flag 1 (0x2L): null
    flag mapping end*/
}
