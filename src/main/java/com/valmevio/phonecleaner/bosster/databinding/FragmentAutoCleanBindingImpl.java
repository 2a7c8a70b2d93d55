/*
 * Links the auto-clean fragment's view tree to the fields declared in FragmentAutoCleanBinding and
 * keeps its three included layouts in step with it: layout_header,
 * dialog_permission_storage_access and view_choose_time. The constructor fills an 18-slot array
 * with mapBindings, casts slots into the base fields, registers the includes as contained bindings
 * and calls invalidateAll. Later, a change reported by an include sets one bit of mDirtyFlags
 * through onFieldChange. executeBindings then clears the bits and runs the includes' pending work,
 * since the layout holds no expressions of its own.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAutoCleanBindingImpl extends FragmentAutoCleanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three includes sit directly under slot 0, the root, and take slots 1 to 3 in the
        // order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "dialog_permission_storage_access", "view_choose_time"},
            new int[] {1, 2, 3},
            new int[] {2131558583,
                2131558500,
                2131558765});
        // Fourteen views located by id fill slots 4 to 17, so every slot index used in the
        // constructor must stay within 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362235, 4);
        sViewsWithIds.put(2131362353, 5);
        sViewsWithIds.put(2131363137, 6);
        sViewsWithIds.put(2131363135, 7);
        sViewsWithIds.put(2131363136, 8);
        sViewsWithIds.put(2131362032, 9);
        sViewsWithIds.put(2131362376, 10);
        sViewsWithIds.put(2131362025, 11);
        sViewsWithIds.put(2131363100, 12);
        sViewsWithIds.put(2131363216, 13);
        sViewsWithIds.put(2131362030, 14);
        sViewsWithIds.put(2131363288, 15);
        sViewsWithIds.put(2131362791, 16);
        sViewsWithIds.put(2131363054, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAutoCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor runs; a slot whose view is not found
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAutoCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three includes and the cases 0 to 2 in onFieldChange. Slots are not
        // passed in order, for example slot 11 comes first and slot 15 last, so each cast must
        // follow the parameter order of the FragmentAutoCleanBinding constructor.
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.valmevio.phonecleaner.bosster.databinding.ViewChooseTimeBinding) bindings[3]
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[10]
            , (com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding) bindings[2]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Registering the includes as contained bindings sends their rebind requests through this
        // binding.
        setContainedBinding(this.layoutChooseTime);
        setContainedBinding(this.layoutPermission);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched; no other view's tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, because it invalidates each include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit mapped to null below; it marks a full refresh, and assigning it
                // drops any per-include bits already set.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        layoutPermission.invalidateAll();
        layoutChooseTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the three includes still has work; own flags are read
        // under the lock before the includes are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutPermission.hasPendingBindings()) {
            return true;
        }
        if (layoutChooseTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to every include keeps their observers on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
        layoutChooseTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a different order from invalidateAll: 0 is layoutChooseTime, 1
        // layoutPermission, 2 layoutTitle. Example: localFieldId 2 with fieldId 0 ORs 0x4 into the
        // flags, turning 0 into 0x4 and making hasPendingBindings return true.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChooseTime((com.valmevio.phonecleaner.bosster.databinding.ViewChooseTimeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPermission((com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChooseTime(com.valmevio.phonecleaner.bosster.databinding.ViewChooseTimeBinding LayoutChooseTime, int fieldId) {
        // Any fieldId other than 0 returns false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPermission(com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding LayoutPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutTitle, int fieldId) {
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
        // Flags go to 0 before the includes run, so a change raised during their execution sets a
        // new bit instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include then executes its own pending bindings in this order.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutPermission);
        executeBindingsOn(layoutChooseTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChooseTime
        flag 1 (0x2L): layoutPermission
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
