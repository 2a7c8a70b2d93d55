/*
 * Connects the large-file cleaning layout to its binding: it locates the layout's views into
 * numbered slots, hands them to the parent class, and relays rebind work to the two included
 * layouts. No variable is stored here and no view is set directly, so a bindings pass only runs
 * the included bindings. One dirty bit mask, guarded by synchronizing on the instance, records
 * pending work. invalidateAll and onFieldChange set bits, hasPendingBindings reads them and
 * executeBindings clears them.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentCleanLargeFileBindingImpl extends FragmentCleanLargeFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: index 0 is the root, 1 and 2 hold the included layouts, and 3 to 13 hold
        // the views with ids listed below; mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Declares that the root at slot 0 includes layout_header into slot 1 and
        // dialog_permission_storage_access into slot 2, so their bindings are created and stored
        // in those slots.
        sIncludes.setIncludes(0,
            new String[] {"layout_header", "dialog_permission_storage_access"},
            new int[] {1, 2},
            new int[] {R.layout.layout_header, R.layout.dialog_permission_storage_access});
        // Maps each view id to the slot mapBindings writes that view into; for example
        // R.id.rcvLargeFile goes to slot 7, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSortType, 3);
        sViewsWithIds.put(R.id.tvSortName, 4);
        sViewsWithIds.put(R.id.tvSortDate, 5);
        sViewsWithIds.put(R.id.tvSortSize, 6);
        sViewsWithIds.put(R.id.rcvLargeFile, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.pbLoading, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
        sViewsWithIds.put(R.id.lottieBroomClean, 11);
        sViewsWithIds.put(R.id.lottieDone, 12);
        sViewsWithIds.put(R.id.flAds, 13);
    }
    /**
     * Root LinearLayout taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCleanLargeFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCleanLargeFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per included binding, matching the ids 0
        // and 1 that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[13]
            , (com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding) bindings[2]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Registers this binding as the container of each included binding, so their rebinds run
        // through this one.
        setContainedBinding(this.layoutPermission);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after mapBindings has used it; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is already set when the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 2 (0x4) remains and the all-ones starting
                // value is replaced.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        layoutPermission.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // If any bit is set, a rebind is pending, and the included bindings are asked only
            // when this mask is zero.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so anything they observe follows the same
        // lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 the permission dialog; any other id returns false and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPermission((com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutTitle, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; a change to a single
        // field returns false and leaves the mask unchanged.
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPermission(com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding LayoutPermission, int fieldId) {
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    // Sets bit 0x2; for example a mask of 0x4 becomes 0x6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included bindings run, so a change arriving during
            // the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The header runs first, then the permission dialog, each applying only its own pending
        // changes.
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
