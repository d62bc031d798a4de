/*
 * Factory for VideoViewModel, which takes no dependencies: get() builds a new view model on each
 * call, while create() returns one shared factory held by InstanceHolder.
 */
package com.galledex.ui.main.video_details;

import dagger.internal.Factory;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  @Override
  public VideoViewModel get() {
    return newInstance();
  }

  public static VideoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoViewModel newInstance() {
    return new VideoViewModel();
  }

  public static final class InstanceHolder {
    private static final VideoViewModel_Factory INSTANCE = new VideoViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
