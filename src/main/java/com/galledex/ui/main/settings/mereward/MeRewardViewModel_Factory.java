/*
 * Supplies MeRewardViewModel instances to Dagger. The factory keeps two providers, and each get()
 * call asks both for a value and hands them to newInstance, which calls the view model constructor
 * with the user info repository first and the authentication repository second. create only wraps
 * the providers, so nothing is resolved until get() runs, and newInstance skips the providers when
 * both repositories are already at hand.
 */
package com.galledex.ui.main.settings.mereward;

import app.repository.AuthenticationRepository;

import com.galledex.account.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeRewardViewModel_Factory implements Factory<MeRewardViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public MeRewardViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public MeRewardViewModel get() {
    // Both providers are queried on every call, in constructor parameter order, so whether a
    // repository is shared or new is decided by its provider, not here.
    return newInstance(userInfoRepositoryProvider.get(), authenticationRepositoryProvider.get());
  }

  public static MeRewardViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new MeRewardViewModel_Factory(userInfoRepositoryProvider, authenticationRepositoryProvider);
  }

  public static MeRewardViewModel newInstance(UserInfoRepository userInfoRepository,
      AuthenticationRepository authenticationRepository) {
    return new MeRewardViewModel(userInfoRepository, authenticationRepository);
  }
}
