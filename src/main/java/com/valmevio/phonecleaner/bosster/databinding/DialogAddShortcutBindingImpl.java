/*
 * Builds the add-shortcut dialog binding from an inflated tree. mapBindings fills an eight-slot
 * array with the root ConstraintLayout at slot 0 and seven id-matched views at slots 1 to 7, and
 * the private constructor spreads them over the parent's fields. No data is bound; the dirty bit
 * only records whether executeBindings has run since the last invalidateAll.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class DialogAddShortcutBindingImpl extends DialogAddShortcutBinding  {private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map is per class, so the key mapped to slot 2 here is mapped to slot 1 in the
     * permission dialog binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363000, 1);
        sViewsWithIds.put(2131363131, 2);
        sViewsWithIds.put(2131362335, 3);
        sViewsWithIds.put(2131363002, 4);
        sViewsWithIds.put(2131363027, 5);
        sViewsWithIds.put(2131362999, 6);
        sViewsWithIds.put(2131363007, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    
    public DialogAddShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8 , sIncludes, sViewsWithIds));}
/**
 * Argument order follows the parent: the image comes from slot 3, tvAdd from slot 6 and tvCancel
 * from slot 7.
 */
private DialogAddShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();}@Override
public void invalidateAll() {
// The lock keeps flag writes here and reads in hasPendingBindings consistent across threads.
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
