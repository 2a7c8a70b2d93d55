/*
 * Fills BaseActivity's mPrefHelper from a provider. create wraps the provider in an injector, and
 * each injectMembers call takes a helper from the provider and passes it to the static
 * injectMPrefHelper, which writes the field.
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferenceHelper> mPrefHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<SharedPreferenceHelper> mPrefHelperProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
  }

  // Static factory; it does the same as calling the constructor.
  public static MembersInjector<BaseActivity> create(
      Provider<SharedPreferenceHelper> mPrefHelperProvider) {
    return new BaseActivity_MembersInjector(mPrefHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice writes the
    // field twice.
    injectMPrefHelper(instance, mPrefHelperProvider.get());
  }

  @InjectedFieldSignature("com.valmevio.phonecleaner.bosster.ui.base.BaseActivity.mPrefHelper")
  public static void injectMPrefHelper(BaseActivity instance, SharedPreferenceHelper mPrefHelper) {
    // A direct field write, so mPrefHelper must stay non-private in BaseActivity.
    instance.mPrefHelper = mPrefHelper;
  }
}
