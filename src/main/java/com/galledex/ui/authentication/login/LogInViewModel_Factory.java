/*
 * A Dagger factory for LogInViewModel that holds three providers: Context,
 * AuthenticationRepository and OnboardingPrefs. get resolves all three on each call and passes
 * them to newInstance, so every call gives a new view model. create only stores the providers and
 * resolves nothing.
 */
package com.galledex.ui.authentication.login;

import android.content.Context;

import dagger.internal.Factory;

import onboarding.prefs.OnboardingPrefs;

import app.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class LogInViewModel_Factory implements Factory<LogInViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationRepository> authRepositoryProvider;

  /**
   * Third dependency; the view model receives it after the context and the repository.
   */
  private final Provider<OnboardingPrefs> onBoardingRepositoryProvider;

  public LogInViewModel_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<OnboardingPrefs> onBoardingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public LogInViewModel get() {
    // Order is context, repository, prefs, matching newInstance and the LogInViewModel
    // constructor; since the three types differ, a wrong order would not compile.
    return newInstance(contextProvider.get(), authRepositoryProvider.get(), onBoardingRepositoryProvider.get());
  }

  public static LogInViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<OnboardingPrefs> onBoardingRepositoryProvider) {
    return new LogInViewModel_Factory(contextProvider, authRepositoryProvider, onBoardingRepositoryProvider);
  }

  public static LogInViewModel newInstance(Context context, AuthenticationRepository authRepository,
      OnboardingPrefs onBoardingRepository) {
    return new LogInViewModel(context, authRepository, onBoardingRepository);
  }
}
