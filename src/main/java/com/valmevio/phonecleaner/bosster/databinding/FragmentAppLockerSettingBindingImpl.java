/*
 * Concrete binding for fragment_app_locker_setting, which includes a header layout and binds no
 * data of its own. The constructor maps fourteen slots and stores twelve identified views plus the
 * header binding in the base fields. It then links the header to this binding and schedules a
 * first rebind. The header is watched as local field 0, and a whole-binding change sets bit 0x1.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are each passed on to the
 * header.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentAppLockerSettingBindingImpl extends FragmentAppLockerSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The header layout is included under the root (index 0) into slot 1. The ids below fill
        // slots 2 to 13, so the array has 14 entries, matching both IncludedLayouts(14) and
        // mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewUnlockMode, 2);
        sViewsWithIds.put(R.id.tvUnlockMode, 3);
        sViewsWithIds.put(R.id.tvTypeUnlockMode, 4);
        sViewsWithIds.put(R.id.viewLockModeText, 5);
        sViewsWithIds.put(R.id.viewLockMode, 6);
        sViewsWithIds.put(R.id.ivLockMode, 7);
        sViewsWithIds.put(R.id.tvTypeLockMode, 8);
        sViewsWithIds.put(R.id.viewUnlockByFingerPrint, 9);
        sViewsWithIds.put(R.id.tvUnlockByFingerPrint, 10);
        sViewsWithIds.put(R.id.swFinger, 11);
        sViewsWithIds.put(R.id.tvChangePass, 12);
        sViewsWithIds.put(R.id.tvSetQuestion, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAppLockerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAppLockerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the header binding. Slots are cast in the base constructor's
        // order, not slot order: slot 7 (ivLockMode) first, slot 1 the header second, slot 11 the
        // SwitchCompat third, then the text views and plain views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Routes the header's rebind requests through this binding. It reads the field that the
        // base constructor has just set, so it cannot run before super.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidate. The header is invalidated directly
                // afterwards, so both bindings report pending work.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the header has pending work, even if this binding's flags are
        // clear.
        if (layoutTitle.hasPendingBindings()) {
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
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id returns false.
                return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutTitle, int fieldId) {
        // Reacts only to BR._all by setting bit 0x1. For example, flags of 0x2 become 0x3.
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
            // Clearing comes before the header runs, so a change raised meanwhile leaves a new bit
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
