/*
 * Ties an inflated dialog view tree to its binding. The public constructor has mapBindings gather
 * the root and five id-matched views into a six-slot array, and the private constructor hands them
 * to the parent and records this binding on the root. The dirty-flag field starts with all bits
 * set, invalidateAll lowers it to 1 at the end of construction, and executeBindings clears it
 * without touching any view.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomDialogPermissionBindingImpl extends CustomDialogPermissionBinding  {private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is a view id that mapBindings matches, and the value is the slot that view fills;
     * slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363131, 1);
        sViewsWithIds.put(2131362909, 2);
        sViewsWithIds.put(2131363156, 3);
        sViewsWithIds.put(2131363155, 4);
        sViewsWithIds.put(2131362910, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    
    public CustomDialogPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6 , sIncludes, sViewsWithIds));}
/**
 * Views go in the parent constructor's parameter order, not slot order: slot 2 first, then 5, then
 * 1, 4 and 3 for the three TextViews, and the 0 tells the base class no observable fields are
 * tracked.
 */
private CustomDialogPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
// Clears the root's tag before setRootTag stores this binding on it.
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();}@Override
public void invalidateAll() {
synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }@Override
public boolean hasPendingBindings() {
synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

@Override
public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
