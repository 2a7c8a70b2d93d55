/*
 * Declares the app's dependency-injection component tree as Dagger components and subcomponents
 * nested in one holder class. SingletonC is the root. Each empty @Module here names one
 * subcomponent, and listing that module in a parent makes the child's builder injectable there.
 * That gives the chain SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * A scoped binding is cached once per instance of the component carrying that scope, and that
 * component's children can see it.
 */
package com.valmevio.phonecleaner.bosster;

import com.valmevio.phonecleaner.bosster.di.AppModule;
import com.valmevio.phonecleaner.bosster.ui.base.BaseActivity_GeneratedInjector;
import com.valmevio.phonecleaner.bosster.ui.base.BaseDialogFragment_GeneratedInjector;
import com.valmevio.phonecleaner.bosster.ui.base.BaseFragment_GeneratedInjector;
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.appdevice.AppDeviceViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.applocker.AppLockerViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.applockersetting.AppLockerSettingViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.appmanager.AppManagerViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.autoclean.AutoCleanViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.batteryinformation.BatteryInformationViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct.CleanIntroductionViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.cleanjunk.CleanJunkViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicate.DeleteDuplicateViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail.DeleteDuplicateDetailViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.deviceinformation.DeviceInformationViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.history.HistoryViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.home.HomeViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.language.LanguageViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.mediaoverview.MediaOverviewViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.onboard.OnBoardViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.showmedia.ShowMediaViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.widgetlarge.WidgetLargeViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.widgetmedium.WidgetMediumViewModel_HiltModules;
import com.valmevio.phonecleaner.bosster.ui.main.widgetsmall.WidgetSmallViewModel_HiltModules;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Holds only nested types; the private constructor blocks instances.
   */
  private App_HiltComponents() {
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentModule {
  }

  /**
   * Included by ActivityC, so FragmentC is built beneath an activity component and fragment
   * bindings can depend on activity-scoped ones.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentModule {
  }

  /**
   * Included by ActivityC; ViewC serves views attached directly to an activity, without any
   * fragment bindings.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewModule {
  }

  /**
   * Included by ActivityRetainedC, so a ViewModelC builder can be injected there and in ActivityC
   * below it; Hilt builds a separate ViewModelC for each view model.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelModule {
  }

  /**
   * Included by ActivityRetainedC; an ActivityC is created under the retained component for each
   * activity instance, while the retained parent survives configuration changes.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityModule {
  }

  /**
   * Included by SingletonC, so every activity-retained component hangs off the single app-wide
   * component.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedModule {
  }

  /**
   * Included by SingletonC; each ServiceC is built for one service and can see all singleton
   * bindings.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceModule {
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedModule.class,
          ServiceModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Fragment-level component. Through the two injector interfaces, fragments extending the base
   * fragment or base dialog fragment receive their fields from here, and FragmentEntryPoint
   * supplies the default view model factory those fragments use.
   */
  @Subcomponent(
      modules = ViewWithFragmentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Serves views attached directly to an activity; it is a sibling of FragmentC under ActivityC,
   * so it cannot see fragment bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Backs a single view model. The 24 BindsModules put each view model's provider into the map
   * that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. Each one is matched by a
   * KeyModule in ActivityRetainedC, and the factory routes a class here only if its name appears
   * in that key set, so the two lists must stay paired.
   */
  @Subcomponent(
      modules = {
          AppDeviceViewModel_HiltModules.BindsModule.class,
          AppLockerSettingViewModel_HiltModules.BindsModule.class,
          AppLockerViewModel_HiltModules.BindsModule.class,
          AppManagerViewModel_HiltModules.BindsModule.class,
          AutoCleanViewModel_HiltModules.BindsModule.class,
          BatteryInformationViewModel_HiltModules.BindsModule.class,
          CleanIntroductionViewModel_HiltModules.BindsModule.class,
          CleanJunkViewModel_HiltModules.BindsModule.class,
          CleanLargeFileViewModel_HiltModules.BindsModule.class,
          DeleteDuplicateDetailViewModel_HiltModules.BindsModule.class,
          DeleteDuplicateViewModel_HiltModules.BindsModule.class,
          DeviceInformationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MediaOverviewViewModel_HiltModules.BindsModule.class,
          OnBoardViewModel_HiltModules.BindsModule.class,
          PhoneCleanViewModel_HiltModules.BindsModule.class,
          SetupLockViewModel_HiltModules.BindsModule.class,
          ShowMediaViewModel_HiltModules.BindsModule.class,
          WidgetLargeViewModel_HiltModules.BindsModule.class,
          WidgetMediumViewModel_HiltModules.BindsModule.class,
          WidgetSmallViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-activity component; activities extending the base activity are injected through
   * BaseActivity_GeneratedInjector, and FragmentModule and ViewModule make it the parent of
   * FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          FragmentModule.class,
          ViewModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The ViewModelC builder is bound by ViewModelModule in the parent ActivityRetainedC, which is
    // why this child component can return it.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the class names contributed by the KeyModules in ActivityRetainedC; the activity's
    // view model factory checks each requested class against this set.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();
  }

  /**
   * Outlives configuration changes of one activity, so the view model key set and LifecycleModule
   * sit here rather than in ActivityC. ActivityModule and ViewModelModule make both ActivityC and
   * ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          AppDeviceViewModel_HiltModules.KeyModule.class,
          AppLockerSettingViewModel_HiltModules.KeyModule.class,
          AppLockerViewModel_HiltModules.KeyModule.class,
          AppManagerViewModel_HiltModules.KeyModule.class,
          ActivityModule.class,
          ViewModelModule.class,
          AutoCleanViewModel_HiltModules.KeyModule.class,
          BatteryInformationViewModel_HiltModules.KeyModule.class,
          CleanIntroductionViewModel_HiltModules.KeyModule.class,
          CleanJunkViewModel_HiltModules.KeyModule.class,
          CleanLargeFileViewModel_HiltModules.KeyModule.class,
          DeleteDuplicateDetailViewModel_HiltModules.KeyModule.class,
          DeleteDuplicateViewModel_HiltModules.KeyModule.class,
          DeviceInformationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MediaOverviewViewModel_HiltModules.KeyModule.class,
          OnBoardViewModel_HiltModules.KeyModule.class,
          PhoneCleanViewModel_HiltModules.KeyModule.class,
          SetupLockViewModel_HiltModules.KeyModule.class,
          ShowMediaViewModel_HiltModules.KeyModule.class,
          WidgetLargeViewModel_HiltModules.KeyModule.class,
          WidgetMediumViewModel_HiltModules.KeyModule.class,
          WidgetSmallViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-service component that lists no modules of its own, so its bindings come from its
   * SingletonC parent.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }
}
