/*
 * Declares what a fragment_web binding exposes: the included header binding and a WebView. It also
 * offers static ways to obtain one, either by inflating a new fragment_web tree or by binding a
 * view that already exists. Each shortcut ends in the library's inflateInternal or bind with the
 * layout id fixed, and uses the default component unless one is passed.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final WebView wvContent;

  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding layoutTitle, WebView wvContent) {
    // The implementation passes 1 here, one local field for layoutTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.wvContent = wvContent;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the detached path: there is no parent and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the returned tree is not attached to anything.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view given must come from fragment_web for the cast to hold.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
