/*
 * Builds VodAllVideoViewModel instances for Dagger from three providers, one for each constructor
 * dependency. The graph gets the factory through create and then calls get whenever it needs a
 * view model. Each get pulls a value from every provider and passes them to newInstance, which is
 * the only place here that calls the constructor.
 */
package com.galledex.ui.main.tab.watch.vod;

import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.VideoRepository;
import com.galledex.search.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodAllVideoViewModel_Factory implements Factory<VodAllVideoViewModel> {
  /**
   * The three providers are stored untouched and queried only inside get, so dependencies are
   * resolved on each request rather than when the factory is built.
   */
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public VodAllVideoViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public VodAllVideoViewModel get() {
    return newInstance(videoRepositoryProvider.get(), searchRepositoryProvider.get(), adRepositoryProvider.get());
  }

  public static VodAllVideoViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new VodAllVideoViewModel_Factory(videoRepositoryProvider, searchRepositoryProvider, adRepositoryProvider);
  }

  /**
   * Static, so code that already holds concrete repositories can build the view model without
   * providers. The argument order must match the constructor's order.
   */
  public static VodAllVideoViewModel newInstance(VideoRepository videoRepository,
      SearchRepository searchRepository, AdRepository adRepository) {
    return new VodAllVideoViewModel(videoRepository, searchRepository, adRepository);
  }
}
