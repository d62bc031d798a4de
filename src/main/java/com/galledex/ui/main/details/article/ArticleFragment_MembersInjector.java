/*
 * Populates an ArticleFragment's injectable fields from five providers. The constructor and
 * create() only store the providers. injectMembers then calls each provider's get() and hands the
 * result to a setter: first the Android injector, then the three fields the fragment inherits
 * (analytics, view-model factory, app config), and last the fragment's own text-to-speech manager.
 * Nothing is resolved until injectMembers runs, so each injected fragment receives whatever its
 * providers return at that moment.
 */
package com.galledex.ui.main.details.article;

import androidx.lifecycle.ViewModelProvider;

import com.galledex.analytics.AnalyticsManager;
import com.galledex.app_config.AppConfig;
import com.galledex.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.tts.TextToSpeechPlayerManager;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  /**
   * Held unresolved so that building this injector never forces a dependency to be created; a
   * binding is only looked up during an injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<TextToSpeechPlayerManager> ttsPlayerManagerProvider;

  public ArticleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<TextToSpeechPlayerManager> ttsPlayerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.ttsPlayerManagerProvider = ttsPlayerManagerProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<TextToSpeechPlayerManager> ttsPlayerManagerProvider) {
    return new ArticleFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider, appConfigProvider, ttsPlayerManagerProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Inherited fields are set before the subclass field; if any get() throws, the fields after it
    // in this sequence stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    injectTtsPlayerManager(instance, ttsPlayerManagerProvider.get());
  }

  /**
   * Assigns the field directly, so ttsPlayerManager must stay visible from this package for this
   * line to compile.
   */
  public static void injectTtsPlayerManager(ArticleFragment instance, TextToSpeechPlayerManager ttsPlayerManager) {
    instance.ttsPlayerManager = ttsPlayerManager;
  }
}
