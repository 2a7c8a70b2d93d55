/*
 * Concrete binding for dialog_permission_storage_access. A single mapBindings pass fills 12 slots:
 * the root at slot 0 and each view whose id is in sViewsWithIds at its mapped slot. These become
 * the base class's typed fields. A synchronized dirty-flag long records a pending rebind.
 * invalidateAll sets it, and executeBindings just clears it because no view is bound to data.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPermissionStorageAccessBindingImpl extends DialogPermissionStorageAccessBinding {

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
    sViewsWithIds.put(2131362280, 5);
    sViewsWithIds.put(2131363200, 6);
    sViewsWithIds.put(2131363134, 7);
    sViewsWithIds.put(2131363207, 8);
    sViewsWithIds.put(2131363133, 9);
    sViewsWithIds.put(2131362252, 10);
    sViewsWithIds.put(2131363157, 11);
  }

  public DialogPermissionStorageAccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is slot 0 for the root plus the eleven ids registered above; indexes at or above it would
    // not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogPermissionStorageAccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 becomes imCheckDoneStorage, slot 4 imCheckDoneUsageDataAccess, slot 10 the Guideline
    // and slot 11 tvGrantNow. A view of another type in a slot makes its cast throw.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // After the root tag is cleared, setRootTag records this binding so lookups on the root return
    // it.
    this.frameLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flags to 0x1, so a rebind stays pending until executeBindings
    // runs.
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
    // Any variable id is reported as set though nothing is stored; there are no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were registered, so this never signals a change.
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
