/*
 * Exposes the btnGrant TextView and the clRoot ConstraintLayout of the
 * layout_permisson_access_all_file layout, and builds instances by inflating it or by attaching to
 * a view already inflated from it. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.layout_permisson_access_all_file to ViewDataBinding and return the concrete subclass.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class LayoutPermissonAccessAllFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGrant;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * clRoot receives the layout's root view, so it is the same object as the binding's root and not
   * a child of it.
   */
  public LayoutPermissonAccessAllFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGrant, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrant = btnGrant;
    this.clRoot = clRoot;
  }

  @NonNull
  public static LayoutPermissonAccessAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPermissonAccessAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPermissonAccessAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPermissonAccessAllFileBinding>inflateInternal(inflater, R.layout.layout_permisson_access_all_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPermissonAccessAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPermissonAccessAllFileBinding>inflateInternal(inflater, R.layout.layout_permisson_access_all_file, null, false, component);
  }

  public static LayoutPermissonAccessAllFileBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below performs the lookup and cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissonAccessAllFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPermissonAccessAllFileBinding)bind(component, view, R.layout.layout_permisson_access_all_file);
  }
}
