/*
 * Binds the accessibility-permission bottom sheet. mapBindings places the root in slot 0 and five
 * id-matched views in slots 1 to 5, and the private constructor passes them to the parent in field
 * order. It tracks one dirty bit that invalidateAll raises and executeBindings drops without
 * updating any view.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogAccessibilityPermissionBottomBindingImpl extends DialogAccessibilityPermissionBottomBinding  {private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids checked by mapBindings, and values are the slots those views take.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363176, 1);
        sViewsWithIds.put(2131363175, 2);
        sViewsWithIds.put(2131363302, 3);
        sViewsWithIds.put(2131363112, 4);
        sViewsWithIds.put(2131363102, 5);
    }
    
    public DialogAccessibilityPermissionBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6 , sIncludes, sViewsWithIds));}
/**
 * The root LinearLayout in slot 0 becomes bottomSheetMain itself, so no separate root field is
 * kept; slot 5 becomes tvAgree and slot 1 tvNoteOnPrivacy.
 */
private DialogAccessibilityPermissionBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
this.bottomSheetMain.setTag(null);
setRootTag(root);
invalidateAll();}@Override
public void invalidateAll() {
synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this binding uses,
                // then asks the base class to schedule executeBindings.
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
