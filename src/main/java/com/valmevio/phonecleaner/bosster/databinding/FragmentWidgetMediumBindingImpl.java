/*
 * Concrete binding for fragment_widget_medium, whose only content under the root ConstraintLayout
 * is one layout_widget_clean_medium include. The constructor maps two slots, registers the include
 * as contained and schedules a first rebind. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are then forwarded to that include, and mDirtyFlags tracks only this object's
 * state under its lock.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentWidgetMediumBindingImpl extends FragmentWidgetMediumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the include. The same count of 2 is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_widget_clean_medium"},
            new int[] {1},
            new int[] {R.layout.layout_widget_clean_medium});
        // Nothing outside the include carries an id that needs binding, so the id map is null.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWidgetMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the include id 0, the only id onFieldChange accepts.
        super(bindingComponent, root, 1
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanMediumBinding) bindings[1]
            );
        setContainedBinding(this.layout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root tag that mapBindings used, then setRootTag stores this binding on root
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 stays set and a rebind is requested, so the include runs its bindings on the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, clearing bit 0x1, because the include is invalidated on
                // its own next.
                mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this object's flags are set or the include has pending work. Flags of 0
        // and a clean include give false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is kept and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include receives the same owner, null included.
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanMediumBinding Layout, int fieldId) {
        // Only a BR._all change of the whole include sets bit 0x1. Other field ids give false.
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
        // Flags clear before the include runs, so a change arriving mid-pass sets a new bit
        // instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
