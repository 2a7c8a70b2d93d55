/*
 * Holds typed references to the named views of the activity_lock layout and offers static
 * factories that either inflate that layout or attach a binding to a view tree already inflated
 * from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_lock. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. The
 * concrete subclass resolves every field once, in the constructor, so the fields are final and
 * fixed for the life of the binding.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmevio.phonecleaner.bosster.R;

/**
 * Abstract: the factories return the concrete subclass, which supplies the view lookup and the
 * rebind logic.
 */
public abstract class ActivityLockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etAnswer;

  @NonNull
  public final FragmentContainerView fragmentLock;

  @NonNull
  public final Guideline glHorizontal;

  /**
   * inInputPass, layoutPassCode and layoutPattern are nested bindings for included layouts, not
   * plain views, so the views inside them are reached through their own fields.
   */
  @NonNull
  public final LayoutInputPasscodeBinding inInputPass;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final LayoutPassCodeBinding layoutPassCode;

  @NonNull
  public final LayoutPatternLockBinding layoutPattern;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvShowError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSetup;

  @NonNull
  public final TextView tvVerifyQuestion;

  @NonNull
  public final View viewAds;

  /**
   * _localFieldCount is the number of observed slots the base class tracks. The lock subclass
   * passes 3, one per nested binding, so a change in any of them reaches onFieldChange.
   */
  public ActivityLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatEditText etAnswer, FragmentContainerView fragmentLock,
      Guideline glHorizontal, LayoutInputPasscodeBinding inInputPass, ImageView ivFinger,
      LayoutPassCodeBinding layoutPassCode, LayoutPatternLockBinding layoutPattern,
      NestedScrollView scrollView, TextView tvForgotPass, TextView tvQuestion, TextView tvShowError,
      TextView tvTitle, TextView tvTitleSetup, TextView tvVerifyQuestion, View viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAnswer = etAnswer;
    this.fragmentLock = fragmentLock;
    this.glHorizontal = glHorizontal;
    this.inInputPass = inInputPass;
    this.ivFinger = ivFinger;
    this.layoutPassCode = layoutPassCode;
    this.layoutPattern = layoutPattern;
    this.scrollView = scrollView;
    this.tvForgotPass = tvForgotPass;
    this.tvQuestion = tvQuestion;
    this.tvShowError = tvShowError;
    this.tvTitle = tvTitle;
    this.tvTitleSetup = tvTitleSetup;
    this.tvVerifyQuestion = tvVerifyQuestion;
    this.viewAds = viewAds;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated from activity_lock instead of inflating a new one.
   */
  public static ActivityLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached and without layout params
    // from any parent.
    return ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, null, false, component);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the parent's layout params without adding the
    // view. With true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityLockBinding)bind(component, view, R.layout.activity_lock);
  }
}
