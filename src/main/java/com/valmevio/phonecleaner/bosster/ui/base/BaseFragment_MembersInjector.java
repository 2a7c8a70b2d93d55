/*
 * Sets the SharedPreferenceHelper field of a BaseFragment. create() wraps a provider, and
 * injectMembers() asks that provider for an instance on each call and writes it through the static
 * injectMPrefHelper.
 */
package com.valmevio.phonecleaner.bosster.ui.base;

import com.valmevio.phonecleaner.bosster.data.local.SharedPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SharedPreferenceHelper> mPrefHelperProvider;

  public BaseFragment_MembersInjector(
      Provider<SharedPreferenceHelper> mPrefHelperProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SharedPreferenceHelper> mPrefHelperProvider) {
    return new BaseFragment_MembersInjector(mPrefHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each injection calls get() again, so whether fragments share one helper depends on the
    // provider's scope.
    injectMPrefHelper(instance, mPrefHelperProvider.get());
  }

  @InjectedFieldSignature("com.valmevio.phonecleaner.bosster.ui.base.BaseFragment.mPrefHelper")
  public static void injectMPrefHelper(BaseFragment instance, SharedPreferenceHelper mPrefHelper) {
    // Assigns the field directly, so mPrefHelper has to be non-private and visible from this
    // package.
    instance.mPrefHelper = mPrefHelper;
  }
}
