/*
 * Builds MediaPlaybackViewModel instances for Dagger: the factory keeps two providers, and each
 * get() call pulls a fresh value from both and hands them to the static newInstance, which callers
 * can also use directly when they already hold the dependencies.
 */
package com.galledex.ui;

import com.galledex.content.db.dao.ComponentDao;
import com.galledex.ui.playback_service.MediaPlaybackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPlaybackViewModel_Factory implements Factory<MediaPlaybackViewModel> {
  private final Provider<ComponentDao> componentDaoProvider;

  private final Provider<MediaPlaybackProvider> mediaPlaybackProvider;

  public MediaPlaybackViewModel_Factory(Provider<ComponentDao> componentDaoProvider,
      Provider<MediaPlaybackProvider> mediaPlaybackProvider) {
    this.componentDaoProvider = componentDaoProvider;
    this.mediaPlaybackProvider = mediaPlaybackProvider;
  }

  @Override
  public MediaPlaybackViewModel get() {
    // Provider order must match the constructor's parameter order; each call builds a new view
    // model, and nothing is cached here.
    return newInstance(componentDaoProvider.get(), mediaPlaybackProvider.get());
  }

  public static MediaPlaybackViewModel_Factory create(
      Provider<ComponentDao> componentDaoProvider,
      Provider<MediaPlaybackProvider> mediaPlaybackProvider) {
    return new MediaPlaybackViewModel_Factory(componentDaoProvider, mediaPlaybackProvider);
  }

  public static MediaPlaybackViewModel newInstance(ComponentDao componentDao,
      MediaPlaybackProvider mediaPlaybackProvider) {
    return new MediaPlaybackViewModel(componentDao, mediaPlaybackProvider);
  }
}
