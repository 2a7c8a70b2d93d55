/*
 * Concrete binding for the duplicate-deletion detail layout. A static table maps each view id and
 * each included layout to a slot, mapBindings fills a 13-slot array from the inflated tree, and
 * the constructor hands those slots to the parent's fields. The layout has no expressions of its
 * own, so the only work left is tracking three included bindings. A change in one of them sets a
 * bit in mDirtyFlags, and executeBindings clears the bits and forwards the pass to each child.
 * mDirtyFlags is shared state, guarded by synchronizing on this instance.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeleteDuplicateDetailBindingImpl extends FragmentDeleteDuplicateDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 13 slots: slot 0 is the root, slots 1 to 3 are the included layouts, and slots 4 to 12 are
    // the views with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    // The includes sit under the root (slot 0). The three arrays line up by position, so the first
    // name gets slot 1 and the first layout id.
    sIncludes.setIncludes(0, 
        new String[] {"layout_finding", "layout_loading_delete", "layout_permisson_access_all_file"},
        new int[] {1, 2, 3},
        new int[] {2131558582, 2131558588, 2131558592});
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps a view id to a slot. This one lands in slot 4, which the constructor casts to
    // AppCompatTextView and passes as tvTitle.
    sViewsWithIds.put(2131363079, 4);
    sViewsWithIds.put(2131362321, 5);
    sViewsWithIds.put(2131362340, 6);
    sViewsWithIds.put(2131363024, 7);
    sViewsWithIds.put(2131363041, 8);
    sViewsWithIds.put(2131362825, 9);
    sViewsWithIds.put(2131362829, 10);
    sViewsWithIds.put(2131363174, 11);
    sViewsWithIds.put(2131361886, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDeleteDuplicateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the tree once to fill the slot array, then hands it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentDeleteDuplicateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observed local fields, one per included binding, matching the three
    // cases in onFieldChange. Each slot index here must match the tables above, e.g. bindings[12]
    // is adViewContainer.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[12]
        , (com.valmevio.phonecleaner.bosster.databinding.LayoutFindingBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.valmevio.phonecleaner.bosster.databinding.LayoutLoadingDeleteBinding) bindings[2]
        , (com.valmevio.phonecleaner.bosster.databinding.LayoutPermissonAccessAllFileBinding) bindings[3]
        , (com.valmevio.phonecleaner.bosster.ui.custom.recyclerview.CustomScrollRecycleView) bindings[9]
        , (com.valmevio.phonecleaner.bosster.ui.custom.recyclerview.CustomScrollRecycleView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Marks each included binding as contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.groupLoading);
    setContainedBinding(this.layoutLoadingDelete);
    setContainedBinding(this.layoutPermission);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup of that view's binding returns this
    // instance.
    setRootTag(root);
    // Schedules the first full pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x8 is the catch-all flag, and it alone marks a full
        // rebind.
        mDirtyFlags = 0x8L;
    }
    groupLoading.invalidateAll();
    layoutLoadingDelete.invalidateAll();
    layoutPermission.invalidateAll();
    // Children are invalidated first, so the scheduled pass also finds them dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads its own flags under the lock. The children are asked only after the lock is
        // released, and any one of them being dirty makes the result true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (groupLoading.hasPendingBindings()) {
        return true;
    }
    if (layoutLoadingDelete.hasPendingBindings()) {
        return true;
    }
    if (layoutPermission.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and object without storing either, and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to each included binding so that their observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    groupLoading.setLifecycleOwner(lifecycleOwner);
    layoutLoadingDelete.setLifecycleOwner(lifecycleOwner);
    layoutPermission.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks which included binding changed: 0 is layoutPermission, 1 is groupLoading,
    // 2 is layoutLoadingDelete. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutPermission((com.valmevio.phonecleaner.bosster.databinding.LayoutPermissonAccessAllFileBinding) object, fieldId);
      case 1 :
        return onChangeGroupLoading((com.valmevio.phonecleaner.bosster.databinding.LayoutFindingBinding) object, fieldId);
      case 2 :
        return onChangeLayoutLoadingDelete((com.valmevio.phonecleaner.bosster.databinding.LayoutLoadingDeleteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutPermission(com.valmevio.phonecleaner.bosster.databinding.LayoutPermissonAccessAllFileBinding LayoutPermission, int fieldId) {
    // Only fieldId 0, the whole-object change id, sets the bit. Other field ids are reported as
    // not handled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroupLoading(com.valmevio.phonecleaner.bosster.databinding.LayoutFindingBinding GroupLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutLoadingDelete(com.valmevio.phonecleaner.bosster.databinding.LayoutLoadingDeleteBinding LayoutLoadingDelete, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change that arrives during the pass sets a
      // fresh bit and leads to another pass.
      mDirtyFlags = 0;
    }
    // Fixed order: groupLoading, then layoutLoadingDelete, then layoutPermission.
    executeBindingsOn(groupLoading);
    executeBindingsOn(layoutLoadingDelete);
    executeBindingsOn(layoutPermission);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutPermission
      flag 1 (0x2L): groupLoading
      flag 2 (0x4L): layoutLoadingDelete
      flag 3 (0x8L): null
    flag mapping end*/
}
