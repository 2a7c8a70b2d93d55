/*
 * Concrete binding for the lock screen layout. It finds all 17 view slots in one pass over the
 * inflated tree, hands them to the parent constructor, and coordinates three nested bindings for
 * the included pattern, input-passcode and passcode layouts. The layout has no expressions of its
 * own, so its only state is mDirtyFlags: a change in a nested binding sets that binding's bit
 * through onFieldChange, and invalidateAll sets the full-rebind bit. executeBindings clears the
 * flags and then forwards to each nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also fan out to all three, and every access to mDirtyFlags holds the instance
 * lock.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.BR;
import com.valmevio.phonecleaner.bosster.R;

public class ActivityLockBindingImpl extends ActivityLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 slots in total: the root at 0, three includes at 1 to 3, and thirteen id-bearing
        // views at 4 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The three arrays line up by position, so layout_pattern_lock goes to slot 1,
        // layout_input_passcode to slot 2 and layout_pass_code to slot 3. The constructor reads
        // those slots back as layoutPattern, inInputPass and layoutPassCode.
        sIncludes.setIncludes(0, new String[]{"layout_pattern_lock", "layout_input_passcode", "layout_pass_code"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_pattern_lock, R.layout.layout_input_passcode, R.layout.layout_pass_code});
        // Keys are the view ids that mapBindings searches for. Each value is the bindings slot
        // where the matching view is stored, and the constructor casts read it back from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363217, 4);
        sViewsWithIds.put(2131363279, 5);
        sViewsWithIds.put(2131363220, 6);
        sViewsWithIds.put(2131362838, 7);
        sViewsWithIds.put(2131363094, 8);
        sViewsWithIds.put(2131363060, 9);
        sViewsWithIds.put(2131362187, 10);
        sViewsWithIds.put(2131363202, 11);
        sViewsWithIds.put(2131362028, 12);
        sViewsWithIds.put(2131362356, 13);
        sViewsWithIds.put(2131362236, 14);
        sViewsWithIds.put(2131363151, 15);
        sViewsWithIds.put(2131362220, 16);
    }

    /**
     * The root ConstraintLayout, kept here only so its tag can be cleared. It has no public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // bits 0-2: included layouts changed (inInputPass, layoutPassCode, layoutPattern); bit 3: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns an Object[17] filled according to sIncludes and
     * sViewsWithIds. The private constructor then casts each slot.
     */
    public ActivityLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count for the three nested bindings. The casts do not follow field
        // order: for example btnConfirm comes from slot 12 and tvTitle from slot 4, so slot
        // numbers here and in sViewsWithIds must agree.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.fragment.app.FragmentContainerView) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBinding) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBinding) bindings[3]
                , (com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBinding) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[5]
        );
        // Registers each nested binding with this one as its container, so rebinds they request
        // are handled as part of this binding.
        setContainedBinding(this.inInputPass);
        setContainedBinding(this.layoutPassCode);
        setContainedBinding(this.layoutPattern);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Runs last, after every field and nested binding is set, to mark everything dirty and
        // schedule the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8L is bit 3 alone. It replaces any nested-change bits, because a full rebind covers
            // them.
            mDirtyFlags = 8L;
        }
        // Each nested binding is invalidated too, so a full rebind also refreshes the included
        // layouts.
        layoutPattern.invalidateAll();
        inInputPass.invalidateAll();
        layoutPassCode.invalidateAll();
        // Schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // The owner is passed on to all three nested bindings so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPattern.setLifecycleOwner(lifecycleOwner);
        inInputPass.setLifecycleOwner(lifecycleOwner);
        layoutPassCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInInputPass((com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPassCode((com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPattern((com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the nested binding as a whole, sets bit 0x1. Any other field id
     * leaves the flags alone and returns false. For example, flags of 0 become 1 and a rebind is
     * scheduled.
     */
    private boolean onChangeInInputPass(com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBinding InInputPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2. If the flags are already 0x1, a BR._all change here leaves them at
     * 0x3.
     */
    private boolean onChangeLayoutPassCode(com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBinding LayoutPassCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4. With all three nested changes pending, the flags read 0x7.
     */
    private boolean onChangeLayoutPattern(com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBinding LayoutPattern, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPattern);
        executeBindingsOn(inInputPass);
        executeBindingsOn(layoutPassCode);
    }
}
