/*
 * Builds the concrete binding for a layout that includes the medium layout. mapBindings fills a
 * 12-slot array with the nested binding in slot 1, and the constructor wires that child as a
 * contained binding. The child is observed as local field 0, so its changes set dirty bit 0x1,
 * while invalidateAll sets bit 0x2 and also invalidates the child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the child, so the pair
 * is refreshed together.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutWidgetCleanLargeBindingImpl extends LayoutWidgetCleanLargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for 12 slots. The entry under slot 0 says the root holds one
        // include named layout_widget_clean_medium, placed in slot 1 and matched to the same
        // constant that LayoutWidgetCleanMediumBinding inflates.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_widget_clean_medium"},
            new int[] {1},
            new int[] {2131558598});
        // Plain views take slots 2 to 11, after the root at 0 and the include at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362291, 2);
        sViewsWithIds.put(2131363269, 3);
        sViewsWithIds.put(2131362327, 4);
        sViewsWithIds.put(2131363011, 5);
        sViewsWithIds.put(2131363277, 6);
        sViewsWithIds.put(2131362346, 7);
        sViewsWithIds.put(2131363086, 8);
        sViewsWithIds.put(2131363267, 9);
        sViewsWithIds.put(2131362331, 10);
        sViewsWithIds.put(2131363025, 11);
    }

    public LayoutWidgetCleanLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutWidgetCleanLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the nested binding. The casts must follow
        // the superclass order; for example, slot 3 is viewLargeFile and slot 9 is
        // viewDeleteDuplicate.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanMediumBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Records this binding as the container of the child, so a rebind the child requests is
        // passed up to this binding.
        setContainedBinding(this.layoutMediumProgress);
        this.rltLarge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests its own rebind, so one pass covers
        // both.
        layoutMediumProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMediumProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMediumProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMediumProgress((com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMediumProgress(com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanMediumBinding LayoutMediumProgress, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in rather than assigned, so a pending full invalidation bit 0x2 is
                    // kept.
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
        // Runs the child's pending bindings after this binding's flags are cleared; this binding
        // has nothing of its own to set.
        executeBindingsOn(layoutMediumProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
