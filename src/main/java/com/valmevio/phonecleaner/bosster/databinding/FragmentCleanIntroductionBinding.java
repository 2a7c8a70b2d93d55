/*
 * Gives typed access to the views of the fragment_clean_introduction layout: a Group, an included
 * task-completed binding, an image and two text views. Instances come from the inflate overloads
 * or from bind on a view already inflated from that layout. Each route goes through
 * ViewDataBinding with the default component unless one is passed in. The constructor only stores
 * what its subclass looked up.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentCleanIntroductionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling it shows
   * or hides them together.
   */
  @NonNull
    public final Group groupIntro;

  /**
   * Binding of an included layout, not a View; its views are reached through its own fields.
   */
  @NonNull
    public final LayoutTaskCompletedBinding icTaskClean;

  @NonNull
    public final AppCompatImageView imgIntro;

  @NonNull
    public final AppCompatTextView tvBack;

  @NonNull
    public final AppCompatTextView tvClean;

  /**
   * Arguments are positional, and tvBack and tvClean share a type, so swapping them would still
   * compile.
   */
  public FragmentCleanIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupIntro, LayoutTaskCompletedBinding icTaskClean,
      AppCompatImageView imgIntro, AppCompatTextView tvBack, AppCompatTextView tvClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIntro = groupIntro;
    this.icTaskClean = icTaskClean;
    this.imgIntro = imgIntro;
    this.tvBack = tvBack;
    this.tvClean = tvClean;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCleanIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanIntroductionBinding>inflateInternal(inflater, R.layout.fragment_clean_introduction, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller gets a detached view and must add it to a container.
   */
  @NonNull
  public static FragmentCleanIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanIntroductionBinding>inflateInternal(inflater, R.layout.fragment_clean_introduction, null, false, component);
  }

  public static FragmentCleanIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from the base type; the layout id selects which binding class is built
    // for view.
    return (FragmentCleanIntroductionBinding)bind(component, view, R.layout.fragment_clean_introduction);
  }
}
