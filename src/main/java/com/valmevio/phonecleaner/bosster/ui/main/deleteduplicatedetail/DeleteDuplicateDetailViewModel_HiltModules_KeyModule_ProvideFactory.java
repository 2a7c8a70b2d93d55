/*
 * Supplies the DeleteDuplicateDetailViewModel key String that Hilt records under the
 * HiltViewModelMap.KeySet qualifier. get() defers to the static provide(), which reads the value
 * from the KeyModule's provide(). create() returns the one fieldless factory kept in
 * InstanceHolder.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeleteDuplicateDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteDuplicateDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module yields null, so an absent key fails at this
    // call.
    return Preconditions.checkNotNullFromProvides(DeleteDuplicateDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DeleteDuplicateDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteDuplicateDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
