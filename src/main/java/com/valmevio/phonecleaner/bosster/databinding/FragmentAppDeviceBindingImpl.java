/*
 * Concrete binding for fragment_app_device. mapBindings walks the root into an eleven-slot array,
 * with slot 0 for the root ConstraintLayout and slots 1 to 10 for the ids listed in sViewsWithIds.
 * The private constructor casts each slot to its field type and passes the slots up in superclass
 * parameter order. Since the layout binds no variables, the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentAppDeviceBindingImpl extends FragmentAppDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363217, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvSelect, 3);
    sViewsWithIds.put(R.id.tvSelectLeft, 4);
    sViewsWithIds.put(R.id.viewPopup, 5);
    sViewsWithIds.put(R.id.rvApps, 6);
    sViewsWithIds.put(2131363174, 7);
    sViewsWithIds.put(R.id.pbLoading, 8);
    sViewsWithIds.put(R.id.btnPerform, 9);
    sViewsWithIds.put(R.id.adViewContainer, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentAppDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 counts the root plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentAppDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to fit the superclass parameters; for example, slot 10 becomes
    // adViewContainer, slot 1 tvTitle, and slot 5 reaches viewPopup as a plain View.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's marker tag after mapping, and setRootTag then ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Any nonzero flag means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id while storing nothing, as the layout declares no variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because no view values depend on bound data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
