/*
 * Builds CiaWidgetViewModel objects. get() takes a CiaWidgetRepository from the stored provider
 * and passes it to newInstance, which calls the view model's constructor.
 */
package com.galledex.ui;

import com.galledex.content.repository.CiaWidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CiaWidgetViewModel_Factory implements Factory<CiaWidgetViewModel> {
    private final Provider<CiaWidgetRepository> ciaWidgetRepositoryProvider;

    public CiaWidgetViewModel_Factory(Provider<CiaWidgetRepository> ciaWidgetRepositoryProvider) {
        this.ciaWidgetRepositoryProvider = ciaWidgetRepositoryProvider;
    }

    @Override
    public CiaWidgetViewModel get() {
        return newInstance(ciaWidgetRepositoryProvider.get());
    }

    public static CiaWidgetViewModel_Factory create(
            Provider<CiaWidgetRepository> ciaWidgetRepositoryProvider) {
        return new CiaWidgetViewModel_Factory(ciaWidgetRepositoryProvider);
    }

    /**
     * Static, so a caller that already holds a repository can make the view model without building
     * a factory or a provider.
     */
    public static CiaWidgetViewModel newInstance(CiaWidgetRepository ciaWidgetRepository) {
        return new CiaWidgetViewModel(ciaWidgetRepository);
    }
}
