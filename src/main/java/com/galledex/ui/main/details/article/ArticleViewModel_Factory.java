/*
 * Builds ArticleViewModel instances from seven providers. The constructor and create() just store
 * the providers. Every get() resolves all seven again and passes them to newInstance, which calls
 * the view model's constructor in the same argument order, so each get() returns a new view model.
 * newInstance is static and can also be used on its own when the dependencies are already at hand.
 */
package com.galledex.ui.main.details.article;

import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.ArticleRepository;
import com.galledex.content.repository.LiveEventRepository;
import com.galledex.content.repository.SDKConfigRepository;

import player.PlayerManager;

import app.settings.TextSizePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  /**
   * Each provider is kept unresolved; whether two view models share a repository depends on how
   * that provider is bound, not on this class.
   */
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<LiveEventRepository> liveEventRepositoryProvider;

  /**
   * Typed as TextSizePreferences; it fills the view model's third constructor parameter.
   */
  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  /**
   * The Clock comes from the graph, so the view model's notion of the current time is whatever
   * Clock is bound there.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SDKConfigRepository> sdkConfigRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public ArticleViewModel_Factory(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<LiveEventRepository> liveEventRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<Clock> clockProvider,
      Provider<SDKConfigRepository> sdkConfigRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.liveEventRepositoryProvider = liveEventRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.clockProvider = clockProvider;
    this.sdkConfigRepositoryProvider = sdkConfigRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Arguments must follow newInstance's parameter order; all seven types differ, so a reordering
    // fails to compile rather than silently swapping values.
    return newInstance(articleRepositoryProvider.get(), liveEventRepositoryProvider.get(), textSizeRepositoryProvider.get(), playerManagerProvider.get(), clockProvider.get(), sdkConfigRepositoryProvider.get(), adRepositoryProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<LiveEventRepository> liveEventRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<Clock> clockProvider,
      Provider<SDKConfigRepository> sdkConfigRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new ArticleViewModel_Factory(articleRepositoryProvider, liveEventRepositoryProvider, textSizeRepositoryProvider, playerManagerProvider, clockProvider, sdkConfigRepositoryProvider, adRepositoryProvider);
  }

  public static ArticleViewModel newInstance(ArticleRepository articleRepository,
      LiveEventRepository liveEventRepository, TextSizePreferences textSizeRepository,
      PlayerManager playerManager, Clock clock, SDKConfigRepository sdkConfigRepository,
      AdRepository adRepository) {
    return new ArticleViewModel(articleRepository, liveEventRepository, textSizeRepository, playerManager, clock, sdkConfigRepository, adRepository);
  }
}
