/*
 * Holds final references to the views of the dialog_permission_lock layout and offers static ways
 * to inflate that layout or bind to a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward it to their deprecated twins.
 * Those twins pass R.layout.dialog_permission_lock to ViewDataBinding, which builds the concrete
 * subclass. That subclass's constructor fills every field below exactly once, so each field points
 * to the same view for the binding's whole life.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class DialogPermissionLockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final ImageView imCheckDoneBackground;

  @NonNull
  public final ImageView imCheckDoneOverlay;

  @NonNull
  public final ImageView imCheckDoneUsageDataAccess;

  @NonNull
  public final TextView tvContentOverlay;

  @NonNull
  public final TextView tvContentRunBackground;

  @NonNull
  public final TextView tvContentUsageDataAccess;

  @NonNull
  public final TextView tvGrantNow;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvRunBackground;

  @NonNull
  public final TextView tvSetBackground;

  @NonNull
  public final TextView tvSetOverlay;

  @NonNull
  public final TextView tvSetUsageDataAccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageDataAccess;

  /**
   * Views are assigned strictly in parameter order. If a subclass swaps two arguments of the same
   * type, such as two TextViews, it still compiles but wires the wrong view to each field.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public DialogPermissionLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, Guideline guideLineVertical, ImageView imCheckDoneBackground,
      ImageView imCheckDoneOverlay, ImageView imCheckDoneUsageDataAccess,
      TextView tvContentOverlay, TextView tvContentRunBackground, TextView tvContentUsageDataAccess,
      TextView tvGrantNow, TextView tvOverlay, TextView tvRunBackground, TextView tvSetBackground,
      TextView tvSetOverlay, TextView tvSetUsageDataAccess, TextView tvTitle,
      TextView tvUsageDataAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.guideLineVertical = guideLineVertical;
    this.imCheckDoneBackground = imCheckDoneBackground;
    this.imCheckDoneOverlay = imCheckDoneOverlay;
    this.imCheckDoneUsageDataAccess = imCheckDoneUsageDataAccess;
    this.tvContentOverlay = tvContentOverlay;
    this.tvContentRunBackground = tvContentRunBackground;
    this.tvContentUsageDataAccess = tvContentUsageDataAccess;
    this.tvGrantNow = tvGrantNow;
    this.tvOverlay = tvOverlay;
    this.tvRunBackground = tvRunBackground;
    this.tvSetBackground = tvSetBackground;
    this.tvSetOverlay = tvSetOverlay;
    this.tvSetUsageDataAccess = tvSetUsageDataAccess;
    this.tvTitle = tvTitle;
    this.tvUsageDataAccess = tvUsageDataAccess;
  }

  @NonNull
  public static DialogPermissionLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. A non-null root with
    // attachToRoot false still gives the inflated view layout parameters suited to root, while
    // true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the returned binding is typed as this
    // class.
    return ViewDataBinding.<DialogPermissionLockBinding>inflateInternal(inflater, R.layout.dialog_permission_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, keeping the detached, parentless behaviour of the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that has no parent-derived
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<DialogPermissionLockBinding>inflateInternal(inflater, R.layout.dialog_permission_lock, null, false, component);
  }

  public static DialogPermissionLockBinding bind(@NonNull View view) {
    // Looks up the binding with the default component for a view that must already be the root of
    // an inflated dialog_permission_lock.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout id; the id passed here is what selects the
    // matching binding class.
    return (DialogPermissionLockBinding)bind(component, view, R.layout.dialog_permission_lock);
  }
}
