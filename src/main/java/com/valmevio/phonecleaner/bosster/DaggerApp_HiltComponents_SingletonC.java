/*
 * Wires the app's object graph as a tree of nested scopes. A singleton component is built once
 * from two modules. Retained, activity, fragment, view-model, view and service components each
 * come from a small builder that checks its required input before creating the matching
 * implementation. Parent instances are handed down by reference, so every child reads the same
 * memoized singleton providers for SharedPreferences, SharedPreferenceHelper and
 * DuplicateMediaRepository. View models come from integer-indexed switching providers: the
 * activity component supplies the key set and a fresh view-model builder, and the view-model
 * component maps class-name strings to providers that build a new view model on each get(). The
 * singleton must exist first, because every other component is reached only through builders
 * created from an existing parent.
 */
package com.valmevio.phonecleaner.bosster;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valmevio.phonecleaner.bosster.data.local.SharedPreferenceHelper;
import com.valmevio.phonecleaner.bosster.data.repository.AutoCleanRepository;
import com.valmevio.phonecleaner.bosster.data.repository.DeviceRepository;
import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository;
import com.valmevio.phonecleaner.bosster.data.repository.FileRepository;
import com.valmevio.phonecleaner.bosster.data.repository.ManagerAppRepository;
import com.valmevio.phonecleaner.bosster.data.repository.MemoryRepository;
import com.valmevio.phonecleaner.bosster.data.repository.ShortcutWidgetRepository;
import com.valmevio.phonecleaner.bosster.data.repository.StorageRepository;
import com.valmevio.phonecleaner.bosster.di.AppModule;
import com.valmevio.phonecleaner.bosster.di.AppModule_ProvideDuplicateMediaRepositoryFactory;
import com.valmevio.phonecleaner.bosster.di.AppModule_ProvideSharePreFactory;
import com.valmevio.phonecleaner.bosster.di.AppModule_ProvideSharedPreferenceFactory;
import com.valmevio.phonecleaner.bosster.ui.base.BaseActivity;
import com.valmevio.phonecleaner.bosster.ui.base.BaseActivity_MembersInjector;
import com.valmevio.phonecleaner.bosster.ui.base.BaseDialogFragment;
import com.valmevio.phonecleaner.bosster.ui.base.BaseFragment;
import com.valmevio.phonecleaner.bosster.ui.base.BaseFragment_MembersInjector;
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.appdevice.AppDeviceViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.appdevice.AppDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.applocker.AppLockerViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.applocker.AppLockerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.applockersetting.AppLockerSettingViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.applockersetting.AppLockerSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.appmanager.AppManagerViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.appmanager.AppManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.autoclean.AutoCleanViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.autoclean.AutoCleanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.batteryinformation.BatteryInformationViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.batteryinformation.BatteryInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct.CleanIntroductionViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct.CleanIntroductionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.cleanjunk.CleanJunkViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.cleanjunk.CleanJunkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicate.DeleteDuplicateViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicate.DeleteDuplicateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail.DeleteDuplicateDetailViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail.DeleteDuplicateDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.deviceinformation.DeviceInformationViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.deviceinformation.DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.history.HistoryViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.home.HomeViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.language.LanguageViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.mediaoverview.MediaOverviewViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.mediaoverview.MediaOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.onboard.OnBoardViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.onboard.OnBoardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.showmedia.ShowMediaViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.showmedia.ShowMediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.widgetlarge.WidgetLargeViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.widgetlarge.WidgetLargeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.widgetmedium.WidgetMediumViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.widgetmedium.WidgetMediumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valmevio.phonecleaner.bosster.ui.main.widgetsmall.WidgetSmallViewModel;
import com.valmevio.phonecleaner.bosster.ui.main.widgetsmall.WidgetSmallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Container for static members only: the builder() entry point plus the nested builders and
 * component implementations that make up the graph.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Never instantiated; callers start from builder() and work through the nested static classes.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Each call returns a new, empty builder; nothing is shared between builders until build()
  // creates a SingletonCImpl.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules the singleton component needs; the setters may be called in any order
  // and more than once, with the last value kept.
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException if this was never set.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: when still null, build() stores a fresh AppModule here, so a second build() from
     * the same builder reuses that instance.
     */
    private AppModule appModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once with a NullPointerException, so a null never reaches the later
      // requirement check in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Same null rule as the context module; passing null fails here rather than silently
      // triggering the default in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Throws on null even though the argument is then discarded, so a null argument still fails
      // here.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Returns a new SingletonCImpl on every call, so two build() calls give two independent
     * graphs, each with its own cached SharedPreferenceHelper and DuplicateMediaRepository.
     */
    public App_HiltComponents.SingletonC build() {
      // Defaulting comes before the requirement check, so a missing appModule never stops the
      // build, while a missing context module always does.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  // Needs nothing beyond the singleton it was made from; each build() yields a new retained
  // component with its own memoized lifecycle provider.
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // No requirement check: there is no input to validate.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Creates activity components under a given singleton and retained component; activity(...) must
  // be called before build().
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called; build() checks it.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here instead of reaching build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // Throws IllegalStateException when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Carries all three ancestor components, so each fragment component can reach the singleton
  // providers and its activity's view-model factory.
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      // Null is rejected here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // Throws IllegalStateException when fragment(...) was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Holds no parent references; the component it creates declares no members, so only the view
  // requirement is enforced.
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // A missing view throws IllegalStateException even though the created component takes no
      // arguments.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  // Same shape as the view-with-fragment builder: a view must be set, and the result is built
  // without parents.
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // Throws IllegalStateException when view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // A new one is made for each factory or builder request from an activity; both the saved-state
  // handle and the lifecycle must be set before build().
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Checked in this order, so when both are missing the error names SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The component is constructed from the two parent components; each build() yields a
      // separate set of view-model providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Needs only a service and keeps no parent references.
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // Throws IllegalStateException when service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  // Declares no members of its own.
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  // Fragment-level component: injects the singleton's shared helper and forwards view-model
  // factory requests to its activity.
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final void injectBaseFragment(BaseFragment baseFragment) {
      // Every fragment receives the same memoized SharedPreferenceHelper that activities and the
      // App get, so preference state is shared across all of them.
      BaseFragment_MembersInjector.injectMPrefHelper(baseFragment, singletonCImpl.sharedPreferenceHelperProvider.get());
    }

    @Override
    public final void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means fragments use the activity's key set and a view-model builder tied to the
      // activity's singleton and retained component, so a fragment's view models come from the
      // same retained scope as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new parentless builder on every call.
      return new ViewWithFragmentCBuilder();
    }
  }

  // Declares no members of its own.
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  // Activity-level component: injects base activities and is the source of the view-model key set
  // and of builders for fragments, views and view models.
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to fragment builders as their activity parent.
     */
    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void injectBaseActivity(BaseActivity baseActivity) {
      // The first request anywhere in the app creates the helper; later requests, here or
      // elsewhere, return the cached one.
      BaseActivity_MembersInjector.injectMPrefHelper(baseActivity, singletonCImpl.sharedPreferenceHelperProvider.get());
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new key set and a new ViewModelCBuilder on every call; nothing is cached at this
      // level.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final Set<String> getViewModelKeys() {
      // Twenty-four key entries, one for each view model that ViewModelCImpl provides; adding a
      // view model means adding its key here plus a provider field, an initialize() line, a map
      // entry and a switch case, all kept in step.
      return ImmutableSet.<String>of(AppDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppLockerSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppLockerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutoCleanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BatteryInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CleanIntroductionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CleanJunkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CleanLargeFileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteDuplicateDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteDuplicateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneCleanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SetupLockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowMediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WidgetLargeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WidgetMediumViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WidgetSmallViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, with the same two parents as the factory path.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the fragment's parent, alongside the singleton and
      // retained components.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  // Holds one provider per view model, each a SwitchingProvider tagged with an index from 0 to 23,
  // and exposes them as a map keyed by class-name string.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Each provider field is set once in initialize() and is not memoized, so every get() builds a
     * new view model.
     */
    public Provider<AppDeviceViewModel> appDeviceViewModelProvider;

    public Provider<AppLockerSettingViewModel> appLockerSettingViewModelProvider;

    public Provider<AppLockerViewModel> appLockerViewModelProvider;

    public Provider<AppManagerViewModel> appManagerViewModelProvider;

    public Provider<AutoCleanViewModel> autoCleanViewModelProvider;

    public Provider<BatteryInformationViewModel> batteryInformationViewModelProvider;

    public Provider<CleanIntroductionViewModel> cleanIntroductionViewModelProvider;

    public Provider<CleanJunkViewModel> cleanJunkViewModelProvider;

    public Provider<CleanLargeFileViewModel> cleanLargeFileViewModelProvider;

    public Provider<DeleteDuplicateDetailViewModel> deleteDuplicateDetailViewModelProvider;

    public Provider<DeleteDuplicateViewModel> deleteDuplicateViewModelProvider;

    public Provider<DeviceInformationViewModel> deviceInformationViewModelProvider;

    public Provider<HistoryViewModel> historyViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<LanguageViewModel> languageViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MediaOverviewViewModel> mediaOverviewViewModelProvider;

    public Provider<OnBoardViewModel> onBoardViewModelProvider;

    public Provider<PhoneCleanViewModel> phoneCleanViewModelProvider;

    public Provider<SetupLockViewModel> setupLockViewModelProvider;

    public Provider<ShowMediaViewModel> showMediaViewModelProvider;

    public Provider<WidgetLargeViewModel> widgetLargeViewModelProvider;

    public Provider<WidgetMediumViewModel> widgetMediumViewModelProvider;

    public Provider<WidgetSmallViewModel> widgetSmallViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      // All 24 providers are created eagerly here, but none builds anything until its get() is
      // called.
      initialize(singletonCImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SingletonCImpl singletonCImpl) {
      // The index given to each provider must match the case for that type in
      // SwitchingProvider.get(); index 9, for example, yields DeleteDuplicateDetailViewModel, and
      // swapping two indices would return the wrong class behind an unchecked cast, surfacing only
      // as a ClassCastException where the result is used as the expected type.
      this.appDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.appLockerSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.appLockerViewModelProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.appManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.autoCleanViewModelProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.batteryInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.cleanIntroductionViewModelProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.cleanJunkViewModelProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.cleanLargeFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, 8);
      this.deleteDuplicateDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.deleteDuplicateViewModelProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.deviceInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.mediaOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.onBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.phoneCleanViewModelProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.setupLockViewModelProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.showMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.widgetLargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.widgetMediumViewModelProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.widgetSmallViewModelProvider = new SwitchingProvider<>(singletonCImpl, 23);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new 24-entry map on every call; ImmutableMap's build() throws
      // IllegalArgumentException if two puts share a key, so each class name may appear only once.
      // The raw Provider casts are unchecked and only widen the declared type.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(24).put("com.valmevio.phonecleaner.bosster.ui.main.appdevice.AppDeviceViewModel", ((Provider) appDeviceViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.applockersetting.AppLockerSettingViewModel", ((Provider) appLockerSettingViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.applocker.AppLockerViewModel", ((Provider) appLockerViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.appmanager.AppManagerViewModel", ((Provider) appManagerViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.autoclean.AutoCleanViewModel", ((Provider) autoCleanViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.batteryinformation.BatteryInformationViewModel", ((Provider) batteryInformationViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct.CleanIntroductionViewModel", ((Provider) cleanIntroductionViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.cleanjunk.CleanJunkViewModel", ((Provider) cleanJunkViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileViewModel", ((Provider) cleanLargeFileViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail.DeleteDuplicateDetailViewModel", ((Provider) deleteDuplicateDetailViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.deleteduplicate.DeleteDuplicateViewModel", ((Provider) deleteDuplicateViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.deviceinformation.DeviceInformationViewModel", ((Provider) deviceInformationViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.language.LanguageViewModel", ((Provider) languageViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.mediaoverview.MediaOverviewViewModel", ((Provider) mediaOverviewViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.onboard.OnBoardViewModel", ((Provider) onBoardViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanViewModel", ((Provider) phoneCleanViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockViewModel", ((Provider) setupLockViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.showmedia.ShowMediaViewModel", ((Provider) showMediaViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.widgetlarge.WidgetLargeViewModel", ((Provider) widgetLargeViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.widgetmedium.WidgetMediumViewModel", ((Provider) widgetMediumViewModelProvider)).put("com.valmevio.phonecleaner.bosster.ui.main.widgetsmall.WidgetSmallViewModel", ((Provider) widgetSmallViewModelProvider)).build();
    }

    /**
     * A single class serves all 24 view models by branching on id, so adding a type needs a new
     * case rather than a new provider class.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; only 0 to 23 have cases, and any other value makes get() throw
       * AssertionError.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Each call constructs a new view model, with new repository instances except for
        // DuplicateMediaRepository. For example, id 15 builds MainViewModel with fresh
        // MemoryRepository, FileRepository and ManagerAppRepository plus the shared
        // duplicate-media repository, so two MainViewModels share only that last one.
        switch (id) {
          case 0: // com.valmevio.phonecleaner.bosster.ui.main.appdevice.AppDeviceViewModel 
          return (T) new AppDeviceViewModel(new ManagerAppRepository(), new FileRepository());

          case 1: // com.valmevio.phonecleaner.bosster.ui.main.applockersetting.AppLockerSettingViewModel 
          return (T) new AppLockerSettingViewModel();

          case 2: // com.valmevio.phonecleaner.bosster.ui.main.applocker.AppLockerViewModel 
          return (T) new AppLockerViewModel(new FileRepository());

          case 3: // com.valmevio.phonecleaner.bosster.ui.main.appmanager.AppManagerViewModel 
          return (T) new AppManagerViewModel(new ManagerAppRepository());

          case 4: // com.valmevio.phonecleaner.bosster.ui.main.autoclean.AutoCleanViewModel 
          return (T) new AutoCleanViewModel(new AutoCleanRepository());

          case 5: // com.valmevio.phonecleaner.bosster.ui.main.batteryinformation.BatteryInformationViewModel 
          return (T) new BatteryInformationViewModel();

          case 6: // com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct.CleanIntroductionViewModel 
          return (T) new CleanIntroductionViewModel();

          case 7: // com.valmevio.phonecleaner.bosster.ui.main.cleanjunk.CleanJunkViewModel 
          return (T) new CleanJunkViewModel(new ShortcutWidgetRepository());

          case 8: // com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileViewModel 
          return (T) new CleanLargeFileViewModel(new StorageRepository());

          case 9: // com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail.DeleteDuplicateDetailViewModel 
          // Reads the singleton's memoized repository, so ids 9, 15, 16 and 20 all see the same
          // DuplicateMediaRepository instance.
          return (T) new DeleteDuplicateDetailViewModel(singletonCImpl.duplicateMediaRepositoryProvider.get());

          case 10: // com.valmevio.phonecleaner.bosster.ui.main.deleteduplicate.DeleteDuplicateViewModel 
          return (T) new DeleteDuplicateViewModel();

          case 11: // com.valmevio.phonecleaner.bosster.ui.main.deviceinformation.DeviceInformationViewModel 
          // Both repositories are created new for this view model and are not shared with any
          // other.
          return (T) new DeviceInformationViewModel(new DeviceRepository(), new StorageRepository());

          case 12: // com.valmevio.phonecleaner.bosster.ui.main.history.HistoryViewModel 
          return (T) new HistoryViewModel(new AutoCleanRepository());

          case 13: // com.valmevio.phonecleaner.bosster.ui.main.home.HomeViewModel 
          return (T) new HomeViewModel(new StorageRepository());

          case 14: // com.valmevio.phonecleaner.bosster.ui.main.language.LanguageViewModel 
          return (T) new LanguageViewModel();

          case 15: // com.valmevio.phonecleaner.bosster.ui.main.MainViewModel 
          return (T) new MainViewModel(new MemoryRepository(), new FileRepository(), new ManagerAppRepository(), singletonCImpl.duplicateMediaRepositoryProvider.get());

          case 16: // com.valmevio.phonecleaner.bosster.ui.main.mediaoverview.MediaOverviewViewModel 
          return (T) new MediaOverviewViewModel(singletonCImpl.duplicateMediaRepositoryProvider.get());

          case 17: // com.valmevio.phonecleaner.bosster.ui.main.onboard.OnBoardViewModel 
          return (T) new OnBoardViewModel(new FileRepository());

          case 18: // com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanViewModel 
          return (T) new PhoneCleanViewModel(new StorageRepository());

          case 19: // com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockViewModel 
          return (T) new SetupLockViewModel();

          case 20: // com.valmevio.phonecleaner.bosster.ui.main.showmedia.ShowMediaViewModel 
          return (T) new ShowMediaViewModel(singletonCImpl.duplicateMediaRepositoryProvider.get());

          case 21: // com.valmevio.phonecleaner.bosster.ui.main.widgetlarge.WidgetLargeViewModel 
          return (T) new WidgetLargeViewModel();

          case 22: // com.valmevio.phonecleaner.bosster.ui.main.widgetmedium.WidgetMediumViewModel 
          return (T) new WidgetMediumViewModel();

          case 23: // com.valmevio.phonecleaner.bosster.ui.main.widgetsmall.WidgetSmallViewModel 
          return (T) new WidgetSmallViewModel();

          // Reached only for an id with no case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton and activity components; its lifecycle is memoized per instance, so
  // all activities built from one retained component share one ActivityRetainedLifecycle.
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to activity builders as their retained parent.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs in the constructor, so the lifecycle provider is set before any caller can reach
      // getActivityRetainedLifecycle().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the first get() create the lifecycle and every later get() on this
      // component return that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder bound to this retained component and its singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has no id and no parent, because it builds only one type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Runs at most once per retained component, because the DoubleCheck wrapper caches the
        // result.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  // Declares no members of its own.
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
  }

  // Root of the graph: keeps the two modules and three memoized providers that every descendant
  // reaches through its singletonCImpl reference.
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    public final AppModule appModule;

    public final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to its switching providers and to retained-component builders.
     */
    public final SingletonCImpl singletonCImpl = this;

    public Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

    public Provider<DuplicateMediaRepository> duplicateMediaRepositoryProvider;

    public Provider<SharedPreferences> sharedPreferenceProvider;

    public SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Providers are assigned before any child can exist, since children are created only through
      // methods on this finished instance.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Case 0 reads sharedPreferenceProvider when the helper is first requested, so this field
      // must be set before any helper request; assigning it first keeps that true.
      this.sharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 1));
      this.sharedPreferenceHelperProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferenceHelper>(singletonCImpl, 0));
      this.duplicateMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DuplicateMediaRepository>(singletonCImpl, 2));
    }

    @Override
    public final void injectApp(App app) {
      // The App receives the same helper as activities and fragments; whichever request comes
      // first creates SharedPreferences and then the helper.
      App_MembersInjector.injectMPreferenceHelper(app, sharedPreferenceHelperProvider.get());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set on every call, so callers find no flag values.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each retained component it builds gets its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      // A new parentless builder per call.
      return new ServiceCBuilder();
    }

    /**
     * Singleton-level switch with three ids: 0 for the helper, 1 for SharedPreferences, 2 for the
     * duplicate-media repository.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Chain for id 0: the helper's get() calls sharedPreferenceProvider.get() (id 1), which
        // takes the application context from the context module and passes it with appModule to
        // the SharedPreferences factory. Both results are then cached by their DoubleCheck
        // wrappers, so later requests skip this chain.
        switch (id) {
          case 0: // com.valmevio.phonecleaner.bosster.data.local.SharedPreferenceHelper 
          return (T) AppModule_ProvideSharedPreferenceFactory.provideSharedPreference(singletonCImpl.appModule, singletonCImpl.sharedPreferenceProvider.get());

          case 1: // android.content.SharedPreferences 
          return (T) AppModule_ProvideSharePreFactory.provideSharePre(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository 
          // Uses only appModule and depends on no other binding.
          return (T) AppModule_ProvideDuplicateMediaRepositoryFactory.provideDuplicateMediaRepository(singletonCImpl.appModule);

          // Reached only for an id other than 0, 1 or 2.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
