/*
 * Exposes a PatternLockView from the andrognito patternlockview library and a ConstraintLayout
 * from layout id 2131558590. LayoutLoadBindingImpl includes the same id as layout_pattern_lock.
 * The static bind and inflate overloads all pass that id to the library and cast the result to
 * this type; those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

public abstract class LayoutPatternLockBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter and must be spelled exactly this way wherever it
   * is used.
   */
  @NonNull
  public final PatternLockView ChangeDrawPatternLock;

  @NonNull
  public final ConstraintLayout layoutPattern;

  /**
   * Both views are assigned once, in this order, by the subclass constructor.
   */
  public LayoutPatternLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PatternLockView ChangeDrawPatternLock, ConstraintLayout layoutPattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChangeDrawPatternLock = ChangeDrawPatternLock;
    this.layoutPattern = layoutPattern;
  }

  public static LayoutPatternLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPatternLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (LayoutPatternLockBinding)bind(component, view, 2131558590);
  }

  @Deprecated
  @NonNull
  public static LayoutPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPatternLockBinding)inflateInternal(inflater, 2131558590, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root to the caller.
    return (LayoutPatternLockBinding)inflateInternal(inflater, 2131558590, null, false, component);
  }
}
