/*
 * Dagger factory for AppLockerSettingViewModel, which takes no dependencies. The factory therefore
 * has no provider fields, and one shared instance held in InstanceHolder serves every create call.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applockersetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLockerSettingViewModel_Factory implements Factory<AppLockerSettingViewModel> {
  @Override
  public AppLockerSettingViewModel get() {
    // Each call still constructs a new view model; only the factory object is shared.
    return newInstance();
  }

  public static AppLockerSettingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLockerSettingViewModel newInstance() {
    return new AppLockerSettingViewModel();
  }

  public static final class InstanceHolder {
    public static final AppLockerSettingViewModel_Factory INSTANCE = new AppLockerSettingViewModel_Factory();
  }
}
