package com.galledex.ui.main.tab.watch.vod;

import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.VideoRepository;
import com.galledex.search.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VodListingViewModel from three repository providers; each get() call creates a new view
 * model.
 */
public final class VodListingViewModel_Factory implements Factory<VodListingViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public VodListingViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public VodListingViewModel get() {
    // Each provider is asked exactly once per call, in constructor-argument order, so the view
    // model receives whatever instances those providers hand out at that moment.
    return newInstance(videoRepositoryProvider.get(), searchRepositoryProvider.get(), adRepositoryProvider.get());
  }

  public static VodListingViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new VodListingViewModel_Factory(videoRepositoryProvider, searchRepositoryProvider, adRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories the caller already holds.
   */
  public static VodListingViewModel newInstance(VideoRepository videoRepository,
      SearchRepository searchRepository, AdRepository adRepository) {
    return new VodListingViewModel(videoRepository, searchRepository, adRepository);
  }
}
