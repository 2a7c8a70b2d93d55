/*
 * Declares the typed fields ivBack, ivDone, layoutMediaNative, rvLanguages and tvTitle for the
 * language layout, along with its static bind and inflate entry points. Each entry point ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_language and casts the result.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final TemplateViewMultiAds layoutMediaNative;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and set only here; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  public FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCompatImageView ivDone, TemplateViewMultiAds layoutMediaNative,
      RecyclerView rvLanguages, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.layoutMediaNative = layoutMediaNative;
    this.rvLanguages = rvLanguages;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a root already inflated from fragment_language, using the default component.
   */
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_language.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLanguageBinding)inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLanguageBinding)inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }
}
