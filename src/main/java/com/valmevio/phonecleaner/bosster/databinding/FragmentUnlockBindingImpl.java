/*
 * Binds the unlock screen layout. The public constructor maps the view tree into an eight-slot
 * array, and the private one passes four included sub-layout bindings and three plain views to
 * FragmentUnlockBinding. After that, every invalidate, pending check, lifecycle owner change and
 * rebind is forwarded to those four children. mDirtyFlags holds only this object's own state and
 * is read and written under its lock.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentUnlockBindingImpl extends FragmentUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 8 must equal the count passed to mapBindings. Slot 0 is the root
        // ConstraintLayout, slots 1 to 4 are the includes and slots 5 to 7 are the views that have
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 makes the root the parent of all four includes. The three arrays run in
        // parallel, so layout_pattern_lock fills bindings[2], which the constructor casts to
        // LayoutPatternLockBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_header", "layout_pattern_lock", "layout_input_passcode", "layout_pass_code"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_header, R.layout.layout_pattern_lock,
                R.layout.layout_input_passcode, R.layout.layout_pass_code});
        sViewsWithIds = new SparseIntArray();
        // The index here decides which bindings[] entry the constructor casts. tv_title_setup
        // lands at 5 and is passed as the last TextView argument.
        sViewsWithIds.put(R.id.tv_title_setup, 5);
        // iv_finger fills slot 6, the only ImageView passed to the superclass.
        sViewsWithIds.put(R.id.iv_finger, 6);
        // tv_forgot_pass fills slot 7, the first of the two TextView arguments.
        sViewsWithIds.put(R.id.tv_forgot_pass, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per child, matching ids 0 to 3 in onFieldChange. The
        // arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 4
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBinding) bindings[4]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBinding) bindings[2]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Marks this binding as the container of each include, so a rebind that a child requests
        // is routed up through this binding.
        setContainedBinding(this.inInputPass);
        setContainedBinding(this.layoutPassCode);
        setContainedBinding(this.layoutPattern);
        setContainedBinding(this.layoutTitle);
        // The root's tag, which mapBindings matched, is cleared. setRootTag then records this
        // binding on root so it can be found later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x10 set and a rebind requested, so the first frame runs executeBindings even
        // though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        layoutPattern.invalidateAll();
        inInputPass.invalidateAll();
        layoutPassCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutPattern.hasPendingBindings()) {
            return true;
        }
        if (inInputPass.hasPendingBindings()) {
            return true;
        }
        if (layoutPassCode.hasPendingBindings()) {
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
        layoutPattern.setLifecycleOwner(lifecycleOwner);
        inInputPass.setLifecycleOwner(lifecycleOwner);
        layoutPassCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInInputPass((com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPassCode((com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPattern((com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change, meaning the whole child, sets bit 0x1 and returns true. Any single
     * field id returns false.
     */
    private boolean onChangeLayoutTitle(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutTitle, int fieldId) {
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the title, but sets bit 0x2.
     */
    private boolean onChangeInInputPass(com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBinding InInputPass, int fieldId) {
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4.
     */
    private boolean onChangeLayoutPassCode(com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBinding LayoutPassCode, int fieldId) {
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8. Bit 0x10 is set only by invalidateAll.
     */
    private boolean onChangeLayoutPattern(com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBinding LayoutPattern, int fieldId) {
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutPattern);
        executeBindingsOn(inInputPass);
        executeBindingsOn(layoutPassCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): inInputPass
        flag 2 (0x4L): layoutPassCode
        flag 3 (0x8L): layoutPattern
        flag 4 (0x10L): null
    flag mapping end*/
}
