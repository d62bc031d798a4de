/*
 * Dagger factory for MediaPlaybackProvider: create returns one shared factory that the holder
 * class builds lazily, while get and newInstance build a new provider on each call, with no
 * dependencies.
 */
package com.galledex.ui.playback_service;

import dagger.internal.Factory;

public final class MediaPlaybackProvider_Factory implements Factory<MediaPlaybackProvider> {
  @Override
  public MediaPlaybackProvider get() {
    return newInstance();
  }

  public static MediaPlaybackProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaPlaybackProvider newInstance() {
    return new MediaPlaybackProvider();
  }

  private static final class InstanceHolder {
    private static final MediaPlaybackProvider_Factory INSTANCE = new MediaPlaybackProvider_Factory();
  }
}
