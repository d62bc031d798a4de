package app.di;

import com.valnedor.mobilesso.MobileSsoManager;
import dagger.MembersInjector;
import com.galledex.TodayApplication;
import com.galledex.ui.playback_service.MediaPlaybackProvider;

/**
 * Each helper writes its argument straight into the application field, with no null check.
 */
public final class TodayApplicationInjector implements MembersInjector<TodayApplication> {

  public static void injectMobileSso(TodayApplication instance, MobileSsoManager mobileSso) {
    instance.mobileSso = mobileSso;
  }

  public static void injectPlaybackProvider(TodayApplication instance, MediaPlaybackProvider playbackProvider) {
    instance.mediaPlaybackProvider = playbackProvider;
  }
}
