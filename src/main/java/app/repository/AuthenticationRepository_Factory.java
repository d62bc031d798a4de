/*
 * Builds AuthenticationRepository for Dagger from a provided MobileSsoManager. Each get call asks
 * the provider for a client and constructs a new repository, whose init adds another status
 * listener to that client. create wraps a provider, and newInstance builds directly from a client.
 */
package app.repository;

import com.valnedor.mobilesso.MobileSsoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<MobileSsoManager> mcMobileSSOProvider;

  public AuthenticationRepository_Factory(Provider<MobileSsoManager> mcMobileSSOProvider) {
    this.mcMobileSSOProvider = mcMobileSSOProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Not cached here: every call yields a separate repository instance.
    return newInstance(mcMobileSSOProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<MobileSsoManager> mcMobileSSOProvider) {
    return new AuthenticationRepository_Factory(mcMobileSSOProvider);
  }

  public static AuthenticationRepository newInstance(MobileSsoManager mcMobileSSO) {
    return new AuthenticationRepository(mcMobileSSO);
  }
}
