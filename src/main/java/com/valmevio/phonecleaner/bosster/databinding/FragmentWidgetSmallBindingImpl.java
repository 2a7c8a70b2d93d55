/*
 * Binds a layout whose root ConstraintLayout holds one included layout and no other views with
 * ids. The constructor maps the root and the include into a 2-entry array, stores the include in
 * the base field layout, registers it as contained and marks everything dirty. Invalidation, the
 * lifecycle owner and pending-work checks are passed on to that child. In mDirtyFlags, bit 0 marks
 * a child change and bit 1 a full refresh; executeBindings clears both before running the child's
 * bindings.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentWidgetSmallBindingImpl extends FragmentWidgetSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the two slots. The include tagged layout_widget_clean_small under the root goes
        // to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_widget_clean_small"},
            new int[] {1},
            new int[] {R.layout.layout_widget_clean_small});
        // No plain views are mapped by id, so only the root and the include are filled.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWidgetSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the child binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanSmallBinding) bindings[1]
            );
        // Links the child to this binding so a rebind it requests is passed up here.
        setContainedBinding(this.layout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the child is invalidated directly after it.
                mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, it still reports pending work while the child has some.
        if (layout.hasPendingBindings()) {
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
        // The child follows the same lifecycle owner as this binding.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanSmallBinding Layout, int fieldId) {
        // Only BR._all from the child sets bit 0 and returns true to request a rebind; for
        // example, flags of 0 become 0x1. Any other field id returns false.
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
        // Cleared before the child runs, so a change raised during the child's binding keeps its
        // bit.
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
