/*
 * Builds the usage-data permission dialog binding from a view tree whose root is a FrameLayout.
 * The static table gives seven view IDs slots 1 to 7, and mapBindings fills an eight-entry array
 * with the root at 0. The constructor passes the seven views up as a Guideline, an ImageView and
 * five TextViews. Nothing is bound to data, so rebinding only clears the dirty flag.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public class DialogPermissionUsagedataBindingImpl extends DialogPermissionUsagedataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are array indexes for mapBindings. The largest is 7, so the array size passed
    // in the constructor is 8.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_usage_data_access, 2);
    sViewsWithIds.put(R.id.tv_set_usage_data_access, 3);
    sViewsWithIds.put(R.id.imCheckDoneUsageDataAccess, 4);
    sViewsWithIds.put(R.id.tv_content_usage_data_access, 5);
    sViewsWithIds.put(R.id.guideLineVertical, 6);
    sViewsWithIds.put(R.id.tv_grant_now, 7);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public DialogPermissionUsagedataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogPermissionUsagedataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass constructor's parameter order, not slot order: slot 6,
    // the Guideline, comes first, and slots 1 and 2 come last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it, leaving the view's own tag empty.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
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
