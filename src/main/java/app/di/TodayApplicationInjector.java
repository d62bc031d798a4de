/*
 * Fills two fields of a TodayApplication from providers. injectMembers calls get on each provider
 * and hands the results to the static setters, single sign-on manager first, then the playback
 * provider.
 */
package app.di;

import com.valnedor.mobilesso.MobileSsoManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.galledex.TodayApplication;
import com.galledex.ui.playback_service.MediaPlaybackProvider;

public final class TodayApplicationInjector implements MembersInjector<TodayApplication> {
  private final Provider<MobileSsoManager> mobileSsoProvider;

  private final Provider<MediaPlaybackProvider> playbackProvider;

  public TodayApplicationInjector(Provider<MobileSsoManager> mobileSsoProvider,
      Provider<MediaPlaybackProvider> playbackProvider) {
    this.mobileSsoProvider = mobileSsoProvider;
    this.playbackProvider = playbackProvider;
  }

  @Override
  public void injectMembers(TodayApplication instance) {
    injectMobileSso(instance, mobileSsoProvider.get());
    injectPlaybackProvider(instance, playbackProvider.get());
  }

  /**
   * Static so a caller can set the field directly without building an injector. It assigns
   * whatever it is given, including null.
   */
  public static void injectMobileSso(TodayApplication instance, MobileSsoManager mobileSso) {
    instance.mcMobileSSO = mobileSso;
  }

  public static void injectPlaybackProvider(TodayApplication instance, MediaPlaybackProvider playbackProvider) {
    instance.mediaPlaybackProvider = playbackProvider;
  }
}
