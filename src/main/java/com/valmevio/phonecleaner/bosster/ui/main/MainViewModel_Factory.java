/*
 * Builds MainViewModel instances from four repository providers and implements Dagger's Factory
 * interface. The constructor, or the static create method, stores the providers. Each get call
 * asks every provider for an instance and passes the four results to newInstance, which calls the
 * MainViewModel constructor. A new view model is built on every get. Whether the repositories
 * behind it are shared depends on the providers passed in, because this class caches nothing.
 */
package com.valmevio.phonecleaner.bosster.ui.main;

import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository;
import com.valmevio.phonecleaner.bosster.data.repository.FileRepository;
import com.valmevio.phonecleaner.bosster.data.repository.ManagerAppRepository;
import com.valmevio.phonecleaner.bosster.data.repository.MemoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private final Provider<DuplicateMediaRepository> duplicateMediaRepositoryProvider;
    private final Provider<FileRepository> fileRepositoryProvider;
    private final Provider<MemoryRepository> memoryRepositoryProvider;
    /**
     * Supplies ManagerAppRepository, which fills the third MainViewModel constructor argument.
     */
    private final Provider<ManagerAppRepository> uninstallAppRepositoryProvider;

    /**
     * Parameter order (memory, file, manager-app, duplicate-media) matches the MainViewModel
     * constructor, not the order in which the fields are declared.
     */
    public MainViewModel_Factory(Provider<MemoryRepository> memoryRepositoryProvider, Provider<FileRepository> fileRepositoryProvider, Provider<ManagerAppRepository> uninstallAppRepositoryProvider, Provider<DuplicateMediaRepository> duplicateMediaRepositoryProvider) {
        this.memoryRepositoryProvider = memoryRepositoryProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.uninstallAppRepositoryProvider = uninstallAppRepositoryProvider;
        this.duplicateMediaRepositoryProvider = duplicateMediaRepositoryProvider;
    }

    @Override
    public MainViewModel get() {
        // Resolves each provider once per call, in constructor-argument order, so two get calls
        // give two separate MainViewModel objects.
        return newInstance(this.memoryRepositoryProvider.get(), this.fileRepositoryProvider.get(), this.uninstallAppRepositoryProvider.get(), this.duplicateMediaRepositoryProvider.get());
    }

    /**
     * Does the same as the constructor and returns a new factory on each call, unlike the shared
     * instance returned by the key module factory's create.
     */
    public static MainViewModel_Factory create(Provider<MemoryRepository> memoryRepositoryProvider, Provider<FileRepository> fileRepositoryProvider, Provider<ManagerAppRepository> uninstallAppRepositoryProvider, Provider<DuplicateMediaRepository> duplicateMediaRepositoryProvider) {
        return new MainViewModel_Factory(memoryRepositoryProvider, fileRepositoryProvider, uninstallAppRepositoryProvider, duplicateMediaRepositoryProvider);
    }

    /**
     * Takes repositories that are already resolved, so a MainViewModel can be built without
     * providers. get delegates here after resolving its providers.
     */
    public static MainViewModel newInstance(MemoryRepository memoryRepository, FileRepository fileRepository, ManagerAppRepository uninstallAppRepository, DuplicateMediaRepository duplicateMediaRepository) {
        return new MainViewModel(memoryRepository, fileRepository, uninstallAppRepository, duplicateMediaRepository);
    }
}
