/*
 * Supplies DeleteDuplicateViewModel objects to Dagger. The view model takes no dependencies, so
 * get() just calls newInstance(), and create() returns one shared factory from InstanceHolder.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deleteduplicate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteDuplicateViewModel_Factory implements Factory<DeleteDuplicateViewModel> {
  @Override
  public DeleteDuplicateViewModel get() {
    return newInstance();
  }

  public static DeleteDuplicateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call runs the constructor again, so callers never share a view model through this method.
   */
  public static DeleteDuplicateViewModel newInstance() {
    return new DeleteDuplicateViewModel();
  }

  public static final class InstanceHolder {
    public static final DeleteDuplicateViewModel_Factory INSTANCE = new DeleteDuplicateViewModel_Factory();
  }
}
