/*
 * Creates AuthorLandingViewModel for Dagger from six providers: the author landing,
 * authentication, user info, ad and article repositories, plus text size preferences. get() takes
 * one value from each provider per call and passes them to newInstance in the constructor's
 * parameter order. create() is a static wrapper around the constructor with that same order.
 */
package com.galledex.ui.main.author_landing;

import com.galledex.account.repository.UserInfoRepository;
import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.ArticleRepository;
import com.galledex.content.repository.AuthorLandingRepository;

import dagger.internal.Factory;

import app.repository.AuthenticationRepository;

import app.settings.TextSizePreferences;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AuthorLandingViewModel_Factory implements Factory<AuthorLandingViewModel> {
  private final Provider<AuthorLandingRepository> authorLandingRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<TextSizePreferences> textSizeRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  // Only stores the providers, so creating the factory resolves none of the dependencies; that
  // waits until get() runs.
  public AuthorLandingViewModel_Factory(
      Provider<AuthorLandingRepository> authorLandingRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.authorLandingRepositoryProvider = authorLandingRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public AuthorLandingViewModel get() {
    // Every provider is asked afresh on each get(), so each view model receives whatever instances
    // those bindings hand out at that moment, shared or new according to their scopes.
    return newInstance(authorLandingRepositoryProvider.get(), authenticationRepositoryProvider.get(), userInfoRepositoryProvider.get(), adRepositoryProvider.get(), textSizeRepositoryProvider.get(), articleRepositoryProvider.get());
  }

  public static AuthorLandingViewModel_Factory create(
      Provider<AuthorLandingRepository> authorLandingRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<TextSizePreferences> textSizeRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new AuthorLandingViewModel_Factory(authorLandingRepositoryProvider, authenticationRepositoryProvider, userInfoRepositoryProvider, adRepositoryProvider, textSizeRepositoryProvider, articleRepositoryProvider);
  }

  // Builds directly from instances already held; the argument order must match the constructor,
  // and nothing here checks for null.
  public static AuthorLandingViewModel newInstance(
      AuthorLandingRepository authorLandingRepository,
      AuthenticationRepository authenticationRepository,
      UserInfoRepository userInfoRepository, AdRepository adRepository,
      TextSizePreferences textSizeRepository, ArticleRepository articleRepository) {
    return new AuthorLandingViewModel(authorLandingRepository, authenticationRepository, userInfoRepository, adRepository, textSizeRepository, articleRepository);
  }
}
