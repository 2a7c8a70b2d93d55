/*
 * Holds typed references to the views of the duplicate-deletion layout, which are an included
 * header binding, a native ad template and five TextViews, and offers static ways to inflate or
 * bind it. The constructor sets each reference once. Overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated overloads. Those overloads pass
 * R.layout.fragment_delete_duplicate to the runtime and cast the result.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentDeleteDuplicateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final TemplateViewMultiAds layoutMediaNative;

  @NonNull
  public final TextView tvApk;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDocs;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvVideo;

  /**
   * The view arguments must arrive in the order the subclass passes them; swapping two TextView
   * arguments still compiles but points fields at the wrong widgets.
   */
  public FragmentDeleteDuplicateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding layoutHeader, TemplateViewMultiAds layoutMediaNative, TextView tvApk,
      TextView tvAudio, TextView tvDocs, TextView tvImages, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutMediaNative = layoutMediaNative;
    this.tvApk = tvApk;
    this.tvAudio = tvAudio;
    this.tvDocs = tvDocs;
    this.tvImages = tvImages;
    this.tvVideo = tvVideo;
  }

  public static FragmentDeleteDuplicateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteDuplicateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeleteDuplicateBinding)bind(component, view, R.layout.fragment_delete_duplicate);
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the runtime built a binding for this layout id.
    return (FragmentDeleteDuplicateBinding)inflateInternal(inflater, R.layout.fragment_delete_duplicate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned binding's root itself.
    return (FragmentDeleteDuplicateBinding)inflateInternal(inflater, R.layout.fragment_delete_duplicate, null, false, component);
  }
}
