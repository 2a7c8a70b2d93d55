/*
 * Fills LayoutLoadBinding from a ten-slot array and keeps its three child bindings in step with
 * this one. mapBindings puts the root in slot 0, the child bindings built from the include table
 * in slots 1 to 3, and the views from sViewsWithIds in slots 4 to 9. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each repeat the call on all three
 * children. As a result the children rebind, report pending work and follow the lifecycle together
 * with the parent. onFieldChange turns a change reported for a child into a bit in mDirtyFlags.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutLoadBindingImpl extends LayoutLoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size 10 matches the bindings array. Index 0 says the root holds all three
        // includes; the three parallel arrays pair each layout name with its slot and layout id by
        // position, so slot 2 is layout_input_passcode with id 2131558584.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"layout_pattern_lock", "layout_input_passcode", "layout_pass_code"}
            , new int[] {1, 2, 3}
            , new int[] {2131558590, 2131558584, 2131558589});
        sViewsWithIds = new SparseIntArray();
        // View slots start at 4 because slots 1 to 3 are already taken by the included bindings.
        sViewsWithIds.put(2131363217, 4);
        sViewsWithIds.put(2131363279, 5);
        sViewsWithIds.put(2131363220, 6);
        sViewsWithIds.put(2131362356, 7);
        sViewsWithIds.put(2131362236, 8);
        sViewsWithIds.put(2131363151, 9);
    }

    public LayoutLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives one observed local field per child, matching the ids 0 to 2 handled in
        // onFieldChange. Slot 0, the root, becomes layoutLock.
        super(bindingComponent, root, 3
            , (Guideline) bindings[8]
            , (LayoutInputPasscodeBinding) bindings[2]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (LayoutPassCodeBinding) bindings[3]
            , (LayoutPatternLockBinding) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        // setContainedBinding links each child to this binding, so a rebind the child asks for
        // goes through the parent.
        setContainedBinding(this.inInputPass);
        this.layoutLock.setTag(null);
        setContainedBinding(this.layoutPassCode);
        setContainedBinding(this.layoutPattern);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which belongs to no child. The child bits stay clear because each
                // child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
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
        // Own flags are checked first, then each child in turn; one pending child makes the whole
        // answer true.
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
        // There are no layout variables, so every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // super only sets the owner on this binding, so each child is given it explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPattern.setLifecycleOwner(lifecycleOwner);
        inInputPass.setLifecycleOwner(lifecycleOwner);
        layoutPassCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as 0 inInputPass, 1 layoutPassCode, 2 layoutPattern. Any
        // other id returns false and marks nothing dirty. For example, id 1 with fieldId 0 sets
        // 0x2 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeInInputPass((LayoutInputPasscodeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPassCode((LayoutPassCodeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPattern((LayoutPatternLockBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 signals a change of the whole included binding
    private boolean onChangeInInputPass(LayoutInputPasscodeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the bits already set; if flags were 0x4, they become 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPassCode(LayoutPassCodeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A nonzero fieldId is ignored and returns false, so only a whole-binding
                    // change dirties the parent.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPattern(LayoutPatternLockBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is the last of the three child bits; 0x8 is left for full
                    // invalidation.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change that arrives
            // during the children's pass sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The children are executed in the same order invalidateAll used, so they update in this
        // binding's pass.
        executeBindingsOn(layoutPattern);
        executeBindingsOn(inInputPass);
        executeBindingsOn(layoutPassCode);
    }
    /**
     * All bits start set, so the binding counts as pending until the first pass; the constructor's
     * invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inInputPass
        flag 1 (0x2L): layoutPassCode
        flag 2 (0x4L): layoutPattern
        flag 3 (0x8L): null
    flag mapping end*/
}
