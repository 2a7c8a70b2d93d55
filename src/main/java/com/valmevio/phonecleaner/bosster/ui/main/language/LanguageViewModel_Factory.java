/*
 * Builds LanguageViewModel objects, whose constructor takes no arguments. create returns one
 * shared factory from InstanceHolder instead of a new one, and each get still calls newInstance
 * for a fresh view model.
 */
package com.valmevio.phonecleaner.bosster.ui.main.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  @Override
  public LanguageViewModel get() {
    return newInstance();
  }

  public static LanguageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageViewModel newInstance() {
    return new LanguageViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create call.
     */
    public static final LanguageViewModel_Factory INSTANCE = new LanguageViewModel_Factory();
  }
}
