/*
 * Binds the lock-setup layout. mapBindings fills an 8-slot array, and the constructor casts it
 * into FragmentSetupLockBinding's fields and links four included bindings as children. mDirtyFlags
 * gives each child a bit (0x1 header, 0x2 inInputPass, 0x4 layoutPattern, 0x8 layoutPassCode) plus
 * 0x10 for a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each walk the four children in that same order.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentSetupLockBindingImpl extends FragmentSetupLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 4 the includes in the order listed, and 5 to 7 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Each include name lines up with one slot and one layout resource by position, so
        // layout_header is slot 1 and layout_pass_code is slot 4.
        sIncludes.setIncludes(0,
            new String[] {"layout_header", "layout_input_passcode", "layout_pattern_lock", "layout_pass_code"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_header, R.layout.layout_input_passcode,
                R.layout.layout_pattern_lock, R.layout.layout_pass_code});
        sViewsWithIds = new SparseIntArray();
        // The id tv_title_setup maps to slot 5, which is passed as tvTitleSetup.
        sViewsWithIds.put(R.id.tv_title_setup, 5);
        sViewsWithIds.put(R.id.ivSwitchPassCode, 6);
        sViewsWithIds.put(R.id.ivSwitchPatternLock, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetupLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSetupLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one local field per include, matching ids 0 to 3 in onFieldChange. Slots are
        // passed in the parent's field order: input 2, icons 6 and 7, pass code 4, pattern 3,
        // header 1, title 5.
        super(bindingComponent, root, 4
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBinding) bindings[4]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBinding) bindings[3]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each of the four includes gets this binding as its container.
        setContainedBinding(this.inInputPass);
        setContainedBinding(this.layoutPassCode);
        setContainedBinding(this.layoutPattern);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; the four child bits are dropped because each child
                // is invalidated right after.
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        inInputPass.invalidateAll();
        layoutPattern.invalidateAll();
        layoutPassCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child; the first one with pending work ends the
        // check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (inInputPass.hasPendingBindings()) {
            return true;
        }
        if (layoutPattern.hasPendingBindings()) {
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
        inInputPass.setLifecycleOwner(lifecycleOwner);
        layoutPattern.setLifecycleOwner(lifecycleOwner);
        layoutPassCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 select the child in the same order as the flag bits; any id
        // beyond 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInInputPass((com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPattern((com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPassCode((com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBinding) object, fieldId);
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
    private boolean onChangeInInputPass(com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBinding InInputPass, int fieldId) {
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPattern(com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBinding LayoutPattern, int fieldId) {
        // Example: with flags at 0 after a pass, a BR._all report from the pattern child sets the
        // flags to 0x4, and hasPendingBindings turns true.
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPassCode(com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBinding LayoutPassCode, int fieldId) {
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
            // The flags are cleared under the lock before the children run, so a change raised
            // while they rebind sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(inInputPass);
        executeBindingsOn(layoutPattern);
        executeBindingsOn(layoutPassCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): inInputPass
        flag 2 (0x4L): layoutPattern
        flag 3 (0x8L): layoutPassCode
        flag 4 (0x10L): null
    flag mapping end*/
}
