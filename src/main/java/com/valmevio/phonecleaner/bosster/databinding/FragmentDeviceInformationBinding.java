/*
 * Holds typed references to the device information screen: one included header binding, eight
 * progress bars, seventeen text views and one plain View. Static factories either inflate the
 * layout or attach to an existing view. Three of them fill in the default component and delegate,
 * and the rest call into the base class with one fixed layout id. A concrete subclass supplies the
 * views through the constructor in a fixed parameter order, which decides which view each field
 * holds.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeviceInformationBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout. Its views are reached through its own fields.
   */
  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  /**
   * Eight progress bars, each named after the same property as a pair of text views below.
   */
  @NonNull
  public final ProgressBar progressLoadAndroidVersion;

  @NonNull
  public final ProgressBar progressLoadFrontCamera;

  @NonNull
  public final ProgressBar progressLoadMemory;

  @NonNull
  public final ProgressBar progressLoadModel;

  @NonNull
  public final ProgressBar progressLoadRearCamera;

  @NonNull
  public final ProgressBar progressLoadScreenResolution;

  @NonNull
  public final ProgressBar progressLoadScreenSize;

  @NonNull
  public final ProgressBar progressLoadStorage;

  /**
   * Seventeen TextViews share one type, so a swapped argument in the subclass would still compile
   * but show text in the wrong view.
   */
  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvAndroidVersionResult;

  @NonNull
  public final TextView tvDeviceInformation;

  @NonNull
  public final TextView tvFrontCamera;

  @NonNull
  public final TextView tvFrontCameraResult;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvMemoryResult;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelResult;

  @NonNull
  public final TextView tvRearCamera;

  @NonNull
  public final TextView tvRearCameraResult;

  @NonNull
  public final TextView tvScreenResolution;

  @NonNull
  public final TextView tvScreenResolutionResult;

  @NonNull
  public final TextView tvScreenSize;

  @NonNull
  public final TextView tvScreenSizeResult;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStorageResult;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDeviceInformation;

  /**
   * Takes 27 views after the three base arguments, and only assigns them. Their order must match
   * the casts in the subclass exactly.
   */
  public FragmentDeviceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBinding layoutTitle,
      ProgressBar progressLoadAndroidVersion, ProgressBar progressLoadFrontCamera,
      ProgressBar progressLoadMemory, ProgressBar progressLoadModel,
      ProgressBar progressLoadRearCamera, ProgressBar progressLoadScreenResolution,
      ProgressBar progressLoadScreenSize, ProgressBar progressLoadStorage,
      TextView tvAndroidVersion, TextView tvAndroidVersionResult, TextView tvDeviceInformation,
      TextView tvFrontCamera, TextView tvFrontCameraResult, TextView tvMemory,
      TextView tvMemoryResult, TextView tvModel, TextView tvModelResult, TextView tvRearCamera,
      TextView tvRearCameraResult, TextView tvScreenResolution, TextView tvScreenResolutionResult,
      TextView tvScreenSize, TextView tvScreenSizeResult, TextView tvStorage,
      TextView tvStorageResult, View viewDeviceInformation) {
    // The local field count goes to the parent, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.progressLoadAndroidVersion = progressLoadAndroidVersion;
    this.progressLoadFrontCamera = progressLoadFrontCamera;
    this.progressLoadMemory = progressLoadMemory;
    this.progressLoadModel = progressLoadModel;
    this.progressLoadRearCamera = progressLoadRearCamera;
    this.progressLoadScreenResolution = progressLoadScreenResolution;
    this.progressLoadScreenSize = progressLoadScreenSize;
    this.progressLoadStorage = progressLoadStorage;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvAndroidVersionResult = tvAndroidVersionResult;
    this.tvDeviceInformation = tvDeviceInformation;
    this.tvFrontCamera = tvFrontCamera;
    this.tvFrontCameraResult = tvFrontCameraResult;
    this.tvMemory = tvMemory;
    this.tvMemoryResult = tvMemoryResult;
    this.tvModel = tvModel;
    this.tvModelResult = tvModelResult;
    this.tvRearCamera = tvRearCamera;
    this.tvRearCameraResult = tvRearCameraResult;
    this.tvScreenResolution = tvScreenResolution;
    this.tvScreenResolutionResult = tvScreenResolutionResult;
    this.tvScreenSize = tvScreenSize;
    this.tvScreenSizeResult = tvScreenSizeResult;
    this.tvStorage = tvStorage;
    this.tvStorageResult = tvStorageResult;
    this.viewDeviceInformation = viewDeviceInformation;
  }

  @NonNull
  public static FragmentDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then the four-argument inflate does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The constant is the layout id argument. The other inflate and bind repeat it, so all three
    // must stay equal.
    return ViewDataBinding.<FragmentDeviceInformationBinding>inflateInternal(inflater, 2131558522, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, and the caller must place it in a container.
    return ViewDataBinding.<FragmentDeviceInformationBinding>inflateInternal(inflater, 2131558522, null, false, component);
  }

  public static FragmentDeviceInformationBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this type for the layout id given.
    return (FragmentDeviceInformationBinding)bind(component, view, 2131558522);
  }
}
