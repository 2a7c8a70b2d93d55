/*
 * Concrete binding for dialog_permission_miui_lock_access. It maps the inflated tree into 8 slots
 * once, keeps the root FrameLayout in a private field, and tracks pending work in one dirty-flag
 * long synchronized on this. invalidateAll sets the flag and requests a rebind. executeBindings
 * only clears it, since nothing in the views is bound to data.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPermissionMiuiLockAccessBindingImpl extends DialogPermissionMiuiLockAccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363217, 1);
    sViewsWithIds.put(2131363235, 2);
    sViewsWithIds.put(2131363199, 3);
    sViewsWithIds.put(2131363196, 4);
    sViewsWithIds.put(2131363134, 5);
    sViewsWithIds.put(2131362252, 6);
    sViewsWithIds.put(2131363157, 7);
  }

  /**
   * The root FrameLayout from slot 0 is kept here because the base class declares no field for it.
   */
  @NonNull
  private final FrameLayout mboundView0;

  public DialogPermissionMiuiLockAccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots are the root's slot 0 plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogPermissionMiuiLockAccessBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 becomes tvTitle, slot 4 tvSetMiuiLockAccess, slot 6 the Guideline and slot 7
    // tvGrantNow. A slot holding a view of another type makes its cast throw.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root tag is cleared before setRootTag stores this binding on it, so lookups on the root
    // find this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variable id and stores nothing, as the class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a change is never reported.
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
