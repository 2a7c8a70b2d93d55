/*
 * Concrete binding for the device information layout. A static table assigns the header include
 * and 26 id-bearing views to slots, mapBindings fills a 28-slot array from the inflated tree, and
 * the constructor casts each slot into a parent field. The layout has no expressions, so the
 * binding only tracks the header binding: a change there sets bit 0x1 in mDirtyFlags, and
 * executeBindings clears the flags and forwards the pass. mDirtyFlags is guarded by synchronizing
 * on this instance.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeviceInformationBindingImpl extends FragmentDeviceInformationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 28 slots: 0 is the root, 1 is the header include, and 2 to 27 are the views with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
        new String[] {"layout_header"},
        new int[] {1},
        new int[] {2131558583});
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps a view id to slot 2, which the constructor passes as viewDeviceInformation.
    sViewsWithIds.put(2131363285, 2);
    sViewsWithIds.put(2131363143, 3);
    sViewsWithIds.put(2131363170, 4);
    sViewsWithIds.put(2131363192, 5);
    sViewsWithIds.put(2131363168, 6);
    sViewsWithIds.put(2131363207, 7);
    sViewsWithIds.put(2131363190, 8);
    sViewsWithIds.put(2131363104, 9);
    sViewsWithIds.put(2131363153, 10);
    sViewsWithIds.put(2131363188, 11);
    sViewsWithIds.put(2131363171, 12);
    sViewsWithIds.put(2131362774, 13);
    sViewsWithIds.put(2131363193, 14);
    sViewsWithIds.put(2131362778, 15);
    sViewsWithIds.put(2131363169, 16);
    sViewsWithIds.put(2131362773, 17);
    sViewsWithIds.put(2131363208, 18);
    sViewsWithIds.put(2131362779, 19);
    sViewsWithIds.put(2131363191, 20);
    sViewsWithIds.put(2131362777, 21);
    sViewsWithIds.put(2131363105, 22);
    sViewsWithIds.put(2131362762, 23);
    sViewsWithIds.put(2131363154, 24);
    sViewsWithIds.put(2131362771, 25);
    sViewsWithIds.put(2131363189, 26);
    sViewsWithIds.put(2131362776, 27);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDeviceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the tree once to fill the slot array, then hands it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the header binding, matching the single case in onFieldChange. For
    // example, bindings[23] becomes progressLoadAndroidVersion and bindings[9] becomes
    // tvAndroidVersion.
    super(bindingComponent, root, 1
        , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[23]
        , (android.widget.ProgressBar) bindings[25]
        , (android.widget.ProgressBar) bindings[17]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.ProgressBar) bindings[27]
        , (android.widget.ProgressBar) bindings[21]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[2]
        );
    // Marks the header binding as contained in this one, so its rebinds go through this binding.
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later lookup returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all flag here, because the single include takes bit 0x1.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the lock is released. A dirty header alone makes the result true.
    if (layoutTitle.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the header's observers follow the same lifecycle.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is the only local field. Any other id falls through and returns false.
        return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutTitle, int fieldId) {
    // Only a whole-object change (fieldId 0) marks the header bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the child runs, so a change during the pass schedules another one.
      mDirtyFlags = 0;
    }
    // The only work per pass is rebinding the header.
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
