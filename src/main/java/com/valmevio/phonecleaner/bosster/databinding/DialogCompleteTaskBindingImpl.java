/*
 * Wires the complete-task dialog binding. mapBindings reads the root FrameLayout into slot 0 and
 * five id-matched views into slots 1 to 5, and the private constructor forwards those five to the
 * parent. The dirty flag goes from all ones to 1 at construction and to 0 when executeBindings
 * runs, which makes no view changes.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCompleteTaskBindingImpl extends DialogCompleteTaskBinding  {private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids matched during mapBindings, and values give each view's slot in the
     * six-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362961, 1);
        sViewsWithIds.put(2131363015, 2);
        sViewsWithIds.put(2131362290, 3);
        sViewsWithIds.put(2131363021, 4);
        sViewsWithIds.put(2131363007, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    
    public DialogCompleteTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6 , sIncludes, sViewsWithIds));}
/**
 * Parent order puts the image from slot 3 first, then textView from 1, tvCancel from 5,
 * tvCompleteNumberTask from 2 and tvContinue from 4.
 */
private DialogCompleteTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
