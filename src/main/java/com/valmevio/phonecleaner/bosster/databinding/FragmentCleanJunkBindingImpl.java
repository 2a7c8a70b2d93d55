/*
 * Concrete binding for the clean-junk fragment layout, which includes a header and a
 * storage-access permission dialog and binds no data of its own. The constructor maps fifteen
 * slots and hands views and the two included bindings to the base class. It then links both
 * includes to this binding and schedules a first rebind. Each included binding is watched as a
 * local field, and a whole-binding change in one sets its own dirty bit. Invalidation, pending
 * checks, the lifecycle owner and executeBindings are each passed on to both includes.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentCleanJunkBindingImpl extends FragmentCleanJunkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes hang off the root (index 0): layout_header in slot 1 and
        // dialog_permission_storage_access in slot 2. The ids take slots 3 to 14, giving the 15
        // slots passed to IncludedLayouts and mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_header", "dialog_permission_storage_access"},
            new int[] {1, 2},
            new int[] {R.layout.layout_header, R.layout.dialog_permission_storage_access});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
        sViewsWithIds.put(R.id.tvCleanJunk, 5);
        sViewsWithIds.put(R.id.view_line_horizontal, 6);
        sViewsWithIds.put(R.id.rcvFileRam, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.tvCleaning, 9);
        sViewsWithIds.put(R.id.lottieRocket, 10);
        sViewsWithIds.put(R.id.lottieBlackHole, 11);
        sViewsWithIds.put(R.id.lottieDone, 12);
        sViewsWithIds.put(R.id.flAdsWrap, 13);
        sViewsWithIds.put(R.id.flAds, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCleanJunkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCleanJunkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings. Casts follow the base
        // constructor's order, not slot order: slot 14 (flAds) comes first as a
        // TemplateViewMultiAds, slot 13 (flAdsWrap) as a CardView and slot 3 (gl1) as a Guideline.
        // The three Lottie views and five TextViews share types, so their order must match the
        // base parameters exactly.
        super(bindingComponent, root, 2
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding) bindings[2]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Routes the includes' rebind requests through this binding. The fields are only set once
        // super has run, so these calls must follow it.
        setContainedBinding(this.layoutPermission);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full invalidate, and the two includes are then invalidated
                // themselves.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        layoutPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding report pending as well.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing it, and executeBindings reads no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the header and id 1 the permission dialog. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPermission((com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutTitle, int fieldId) {
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPermission(com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding LayoutPermission, int fieldId) {
        // Only BR._all counts here and sets bit 0x2. For example, with the flags at 0x1 after a
        // header change, a permission change makes them 0x3.
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, including the full-invalidate bit 0x4, before running the header
            // and then the permission dialog, so changes raised during that run stay pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): layoutPermission
        flag 2 (0x4L): null
    flag mapping end*/
}
