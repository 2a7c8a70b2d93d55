/*
 * Binds the medium clean widget layout, which nests the small clean widget layout as an included
 * binding. mapBindings fills eight slots: slot 0 is the root RelativeLayout, slot 1 the included
 * LayoutWidgetCleanSmallBinding, and slots 2 to 7 the storage icon and texts. The included binding
 * is watched as local field 0. Invalidation, pending checks, the lifecycle owner and execution are
 * all passed on to it.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class LayoutWidgetCleanMediumBindingImpl extends LayoutWidgetCleanMediumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the root. It is named layout_widget_clean_small and lands
        // in slot 1, and eight is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_widget_clean_small"},
            new int[] {1},
            new int[] {R.layout.layout_widget_clean_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStorage, 2);
        sViewsWithIds.put(R.id.tv_storage, 3);
        sViewsWithIds.put(R.id.tvUsedSpace, 4);
        sViewsWithIds.put(R.id.tvUsedSpaceData, 5);
        sViewsWithIds.put(R.id.tvFreeSpace, 6);
        sViewsWithIds.put(R.id.tvFreeSpaceData, 7);
    }

    public LayoutWidgetCleanMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutWidgetCleanMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included binding, and slot 1 arrives as a binding object,
        // not a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanSmallBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutSmallProgress);
        this.rltMedium.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; flag 0 is left for changes reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind reaches both.
        layoutSmallProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the included one's are non-zero.
        if (layoutSmallProgress.hasPendingBindings()) {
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
        // Passes the owner on so that both bindings observe the same lifecycle.
        layoutSmallProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSmallProgress((com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSmallProgress(com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanSmallBinding LayoutSmallProgress, int fieldId) {
        // Only a change to all of the included binding's properties counts. It ORs in 0x1 (flags 0
        // become 0x1, so hasPendingBindings turns true) and returns true to ask for a rebind. Any
        // other field id returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this one's flags; this binding
        // has nothing else to execute.
        executeBindingsOn(layoutSmallProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSmallProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
