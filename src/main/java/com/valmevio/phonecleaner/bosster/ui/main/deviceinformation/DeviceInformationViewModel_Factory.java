/*
 * Builds DeviceInformationViewModel for Dagger from two dependencies, a DeviceRepository and a
 * StorageRepository. The factory stores one Provider for each. At every get() it draws a value
 * from both Providers and passes the two values to newInstance(), which calls the constructor.
 * create() makes a fresh factory per call, wiring in whichever Providers it is given.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deviceinformation;

import com.valmevio.phonecleaner.bosster.data.repository.DeviceRepository;
import com.valmevio.phonecleaner.bosster.data.repository.StorageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInformationViewModel_Factory implements Factory<DeviceInformationViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  public DeviceInformationViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public DeviceInformationViewModel get() {
    // Both Providers are queried at each get(), device first and then storage. Their results are
    // passed in the same order as the constructor's parameters, so reordering the parameters means
    // changing this call as well.
    return newInstance(deviceRepositoryProvider.get(), storageRepositoryProvider.get());
  }

  public static DeviceInformationViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider) {
    return new DeviceInformationViewModel_Factory(deviceRepositoryProvider, storageRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories build the view model directly, without any
   * Providers.
   */
  public static DeviceInformationViewModel newInstance(DeviceRepository deviceRepository,
      StorageRepository storageRepository) {
    return new DeviceInformationViewModel(deviceRepository, storageRepository);
  }
}
