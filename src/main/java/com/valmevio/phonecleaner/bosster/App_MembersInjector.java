/*
 * Sets App's mPreferenceHelper field from a provider: create wraps the provider, and each
 * injectMembers call fetches one value and hands it to the static setter.
 */
package com.valmevio.phonecleaner.bosster;

import com.valmevio.phonecleaner.bosster.data.local.SharedPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SharedPreferenceHelper> mPreferenceHelperProvider;

  public App_MembersInjector(Provider<SharedPreferenceHelper> mPreferenceHelperProvider) {
    this.mPreferenceHelperProvider = mPreferenceHelperProvider;
  }

  public static MembersInjector<App> create(
      Provider<SharedPreferenceHelper> mPreferenceHelperProvider) {
    return new App_MembersInjector(mPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() runs on every call; whether repeated calls share one instance depends on how
    // SharedPreferenceHelper is bound.
    injectMPreferenceHelper(instance, mPreferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.valmevio.phonecleaner.bosster.App.mPreferenceHelper")
  public static void injectMPreferenceHelper(App instance,
      SharedPreferenceHelper mPreferenceHelper) {
    // A direct field write from another class, so the field in App cannot be private.
    instance.mPreferenceHelper = mPreferenceHelper;
  }
}
