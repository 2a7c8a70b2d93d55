package com.valmevio.phonecleaner.bosster.ui.main.widgetlarge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * BindsModule puts WidgetLargeViewModel into the ViewModel map under its class name; KeyModule adds the same name
 * to the key set, so Hilt's factory creates it instead of handing it to the default factory.
 */
@OriginatingElement(
    topLevelClass = WidgetLargeViewModel.class
)
public final class WidgetLargeViewModel_HiltModules {
  private WidgetLargeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valmevio.phonecleaner.bosster.ui.main.widgetlarge.WidgetLargeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WidgetLargeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valmevio.phonecleaner.bosster.ui.main.widgetlarge.WidgetLargeViewModel";
    }
  }
}
