/*
 * Concrete binding for the phone-clean layout: it finds 41 views under the root, puts three
 * included layouts (header, storage-permission dialog, access description) in slots 1 to 3 and the
 * other views with ids in slots 4 to 40, and hands them to the abstract parent in its constructor
 * order. executeBindings evaluates nothing of its own, so the work here is bookkeeping: a four-bit
 * dirty word records which included binding changed or whether everything was invalidated, and
 * executeBindings clears the word and runs the three child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to all three children.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevio.phonecleaner.bosster.BR;
import com.valmevio.phonecleaner.bosster.R;

public class FragmentPhoneCleanBindingImpl extends FragmentPhoneCleanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout; its includes go to slots 1, 2 and 3 in the same order as the
        // names and layout ids listed, so layout_header lands in slot 1 and is later cast to
        // LayoutHeaderBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "dialog_permission_storage_access", "layout_description_access"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_header,
                R.layout.dialog_permission_storage_access,
                R.layout.layout_description_access});
        // Maps view ids to slots 4 to 40. The private constructor must read each slot as the right
        // type; for example, slot 33 is cast to TextView and becomes btnCleanAll, and slot 4
        // becomes viewPopup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363274, 4);
        sViewsWithIds.put(2131362236, 5);
        sViewsWithIds.put(2131363226, 6);
        sViewsWithIds.put(2131363166, 7);
        sViewsWithIds.put(2131363229, 8);
        sViewsWithIds.put(2131363288, 9);
        sViewsWithIds.put(2131363210, 10);
        sViewsWithIds.put(2131362287, 11);
        sViewsWithIds.put(2131362780, 12);
        sViewsWithIds.put(2131362775, 13);
        sViewsWithIds.put(2131362761, 14);
        sViewsWithIds.put(2131362770, 15);
        sViewsWithIds.put(2131362768, 16);
        sViewsWithIds.put(2131363230, 17);
        sViewsWithIds.put(2131363099, 18);
        sViewsWithIds.put(2131362283, 19);
        sViewsWithIds.put(2131363223, 20);
        sViewsWithIds.put(2131363144, 21);
        sViewsWithIds.put(2131362285, 22);
        sViewsWithIds.put(2131363225, 23);
        sViewsWithIds.put(2131363120, 24);
        sViewsWithIds.put(2131362284, 25);
        sViewsWithIds.put(2131363224, 26);
        sViewsWithIds.put(2131363181, 27);
        sViewsWithIds.put(2131362286, 28);
        sViewsWithIds.put(2131363228, 29);
        sViewsWithIds.put(2131363248, 30);
        sViewsWithIds.put(2131362787, 31);
        sViewsWithIds.put(2131362376, 32);
        sViewsWithIds.put(2131362027, 33);
        sViewsWithIds.put(2131362416, 34);
        sViewsWithIds.put(2131363068, 35);
        sViewsWithIds.put(2131363075, 36);
        sViewsWithIds.put(2131362231, 37);
        sViewsWithIds.put(2131362418, 38);
        sViewsWithIds.put(2131363227, 39);
        sViewsWithIds.put(2131363167, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPhoneCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 41 entries, one per slot, which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the included bindings, which onFieldChange numbers 0 for
        // the permission dialog, 1 for the header and 2 for the access description.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutDescriptionAccessBinding) bindings[3]
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[32]
            , (com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding) bindings[2]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Each included binding is made a child of this one, so rebind requests from a child go
        // through this binding rather than scheduling a pass of their own.
        setContainedBinding(this.layoutAccess);
        setContainedBinding(this.layoutPermission);
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root, and
        // invalidateAll runs last because it calls into the included bindings, which must already
        // be assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8L) and discards earlier bits; any non-zero word still
                // counts as pending.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        layoutPermission.invalidateAll();
        layoutAccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if its own word is non-zero or any of the three children has
        // pending bindings, checking header, then permission, then access and stopping at the
        // first true.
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
        if (layoutAccess.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every included binding, so each child observes with the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
        layoutAccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by local field id to the handler for the matching included binding;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPermission((com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAccess((com.valmevio.phonecleaner.bosster.databinding.LayoutDescriptionAccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only on a whole-object change (BR._all); a change to a single field returns
     * false and leaves the word as it is.
     */
    private boolean onChangeLayoutPermission(com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBinding LayoutPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2: starting from 0, a whole change in the header makes the word 0x2, so
     * hasPendingBindings returns true until executeBindings clears it.
     */
    private boolean onChangeLayoutTitle(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4 for the access description; if all three children change, the word
     * becomes 0x7.
     */
    private boolean onChangeLayoutAccess(com.valmevio.phonecleaner.bosster.databinding.LayoutDescriptionAccessBinding LayoutAccess, int fieldId) {
        if (fieldId == BR._all) {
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
            // The word is cleared under the lock before the children run, so a change that arrives
            // while they bind sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutPermission);
        executeBindingsOn(layoutAccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPermission
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): layoutAccess
        flag 3 (0x8L): null
        flag mapping end*/
}
