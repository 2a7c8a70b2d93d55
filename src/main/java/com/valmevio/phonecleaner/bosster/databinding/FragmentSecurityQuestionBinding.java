/*
 * Holds the views of the security-question fragment layout and provides the static ways to inflate
 * it or to bind an existing view. The constructor stores each view that a concrete subclass found
 * in the inflated tree, and the header arrives as the binding of an included layout rather than as
 * a view. Every inflate and bind path ends in the base class with
 * R.layout.fragment_security_question, using the default component when none is passed.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentSecurityQuestionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etAnswer;

  /**
   * Binding of the included header layout; its views are reached through it, not directly.
   */
  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final TextView tvChooseQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvShowError;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewQuestion;

  public FragmentSecurityQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, AppCompatEditText etAnswer,
      LayoutHeaderBinding layoutTitle, TextView tvChooseQuestion, TextView tvQuestion,
      TextView tvShowError, TextView tvText, View viewQuestion) {
    // The local field count sizes the base class's table of observed fields; the fields below are
    // then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAnswer = etAnswer;
    this.layoutTitle = layoutTitle;
    this.tvChooseQuestion = tvChooseQuestion;
    this.tvQuestion = tvQuestion;
    this.tvShowError = tvShowError;
    this.tvText = tvText;
    this.viewQuestion = viewQuestion;
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_security_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_security_question, null, false, component);
  }

  public static FragmentSecurityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id; the cast assumes that result is of this
    // type.
    return (FragmentSecurityQuestionBinding)bind(component, view, R.layout.fragment_security_question);
  }
}
