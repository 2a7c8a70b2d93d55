/*
 * Concrete binding for dialog_permission_lock. The public constructor walks the inflated tree once
 * with mapBindings, which puts the root in slot 0 and each view whose id is registered in
 * sViewsWithIds at that id's slot. The slots are then handed to the base constructor as typed
 * fields. One long of dirty flags, guarded by synchronizing on this, records whether a rebind is
 * pending. Because there are no expressions to evaluate, executeBindings only clears it.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPermissionLockBindingImpl extends DialogPermissionLockBinding {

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
    sViewsWithIds.put(2131362281, 4);
    sViewsWithIds.put(2131362279, 5);
    sViewsWithIds.put(2131362278, 6);
    sViewsWithIds.put(2131363197, 7);
    sViewsWithIds.put(2131363134, 8);
    sViewsWithIds.put(2131363056, 9);
    sViewsWithIds.put(2131363132, 10);
    sViewsWithIds.put(2131363195, 11);
    sViewsWithIds.put(2131363061, 12);
    sViewsWithIds.put(2131363020, 13);
    sViewsWithIds.put(2131362252, 14);
    sViewsWithIds.put(2131363157, 15);
  }

  public DialogPermissionLockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots are slot 0 for the root plus the 15 ids registered above. An index at or past this
    // count would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogPermissionLockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 1 becomes tvTitle, slot 14 the Guideline and
    // slot 15 tvGrantNow. Each cast throws ClassCastException if the view in its slot has another
    // type.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the root's tag and then storing this binding as the root tag lets later lookups on
    // the root view return this object.
    this.frameLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set every dirty bit; invalidateAll narrows that to 0x1, so
    // hasPendingBindings stays true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class uses. requestRebind then asks the library to
        // schedule executeBindings.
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
    // Reports any variable id as accepted without storing it; the class has no variable fields to
    // receive a value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were given to the base class, so no observed object exists to report a
    // change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no view properties are bound to data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
