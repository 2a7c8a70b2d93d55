/*
 * Fills LayoutPassCodeBinding from a thirteen-slot array built by mapBindings. The root
 * ConstraintLayout is in slot 0, and the twelve id-listed views are in slots 1 to 12. The private
 * constructor reorders those slots into the parent's name-ordered parameters. The layout has no
 * variables or observed fields, so a single dirty bit tracks whether a rebind was requested, and
 * executeBindings only clears it.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPassCodeBindingImpl extends LayoutPassCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve view ids take slots 1 to 12, so the array passed to mapBindings needs 13 entries.
        sViewsWithIds.put(2131362039, 1);
        sViewsWithIds.put(2131362043, 2);
        sViewsWithIds.put(2131362042, 3);
        sViewsWithIds.put(2131362037, 4);
        sViewsWithIds.put(2131362036, 5);
        sViewsWithIds.put(2131362041, 6);
        sViewsWithIds.put(2131362040, 7);
        sViewsWithIds.put(2131362035, 8);
        sViewsWithIds.put(2131362038, 9);
        sViewsWithIds.put(2131362044, 10);
        sViewsWithIds.put(2131362029, 11);
        sViewsWithIds.put(2131362354, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutPassCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPassCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. btnNumberOne comes from slot 1, btnNumberZero
        // from slot 10, btnDel from slot 11 and ivDel from slot 12; reordering these casts would
        // put the wrong view into a field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is not one of the parent's fields, so it is held here and its tag is cleared
        // after mapping.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, since the layout declares none and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so the binding counts as pending; the constructor's invalidateAll sets
     * the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
