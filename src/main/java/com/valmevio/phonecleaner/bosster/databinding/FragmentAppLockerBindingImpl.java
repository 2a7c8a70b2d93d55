/*
 * Concrete binding for the app locker fragment layout, which includes a header, an app list and a
 * permission dialog and binds no data of its own. The constructor maps ten slots, passes views and
 * included bindings to the base class, and links each included binding to this one. Each included
 * binding is watched as a local field, and a whole-binding change in one sets its own dirty bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the
 * three includes. Every read and write of the dirty bits in its methods happens under this
 * object's lock.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentAppLockerBindingImpl extends FragmentAppLockerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes hang off the root (index 0): layout_header fills slot 1,
        // view_list_app_locker slot 2 and dialog_permission_lock slot 3. The id map below takes
        // slots 4 to 9, giving ten slots, the same count passed to IncludedLayouts and
        // mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_header", "view_list_app_locker", "dialog_permission_lock"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_header, R.layout.view_list_app_locker,
                R.layout.dialog_permission_lock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 4);
        sViewsWithIds.put(R.id.glHorizontal, 5);
        sViewsWithIds.put(R.id.tvSetPass, 6);
        sViewsWithIds.put(R.id.progressBarCyclic, 7);
        sViewsWithIds.put(R.id.lottieSplash, 8);
        sViewsWithIds.put(R.id.layoutMediaNative, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppLockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAppLockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three included bindings, which onFieldChange
        // tells apart as ids 0, 1 and 2. Arguments follow the base constructor's order, not slot
        // order: slot 5 (glHorizontal) goes first as a Guideline and slot 4 (ivSetting) second as
        // an ImageView.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[9]
            , (com.valmevio.phonecleaner.bosster.databinding.DialogPermissionLockBinding) bindings[3]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.valmevio.phonecleaner.bosster.databinding.ViewListAppLockerBinding) bindings[2]
            );
        // Links each included binding to this one so their rebind requests are handled through
        // this binding. The fields are set by the base constructor, so these calls must come after
        // super.
        setContainedBinding(this.layoutPermission);
        setContainedBinding(this.layoutTitle);
        setContainedBinding(this.viewAppLocker);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any child bits with bit 3 (0x8). The included bindings are then
                // invalidated directly below rather than through their own bits.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        viewAppLocker.invalidateAll();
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
        // Pending work in any included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (viewAppLocker.hasPendingBindings()) {
            return true;
        }
        if (layoutPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable without storing it, and executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each included binding so that all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        viewAppLocker.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the included binding: 0 is the header, 1 the app list and 2 the
        // permission dialog. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewAppLocker((com.valmevio.phonecleaner.bosster.databinding.ViewListAppLockerBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPermission((com.valmevio.phonecleaner.bosster.databinding.DialogPermissionLockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutTitle, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, is acted on: it sets bit 0x1
        // and returns true. Any other property id leaves the flags untouched and returns false.
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAppLocker(com.valmevio.phonecleaner.bosster.databinding.ViewListAppLockerBinding ViewAppLocker, int fieldId) {
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    // Example: with the flags at 0, a BR._all change from the app list makes them
                    // 0x2, so hasPendingBindings returns true until executeBindings clears them.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPermission(com.valmevio.phonecleaner.bosster.databinding.DialogPermissionLockBinding LayoutPermission, int fieldId) {
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included bindings run, so a change raised while
            // they execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included bindings in a fixed order: header, then app list, then permission
        // dialog.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(viewAppLocker);
        executeBindingsOn(layoutPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): viewAppLocker
        flag 2 (0x4L): layoutPermission
        flag 3 (0x8L): null
    flag mapping end*/
}
