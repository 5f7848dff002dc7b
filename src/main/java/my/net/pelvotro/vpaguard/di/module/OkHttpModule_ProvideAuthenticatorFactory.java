/*
 * Supplies OkHttpModule.TokenAuthenticator by fetching a SharedPreferencesManager from its
 * provider and passing it to the module's provideAuthenticator on every get. The result is not
 * cached here, and a null return is rejected with NullPointerException carrying the message below.
 */
package my.net.pelvotro.vpaguard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;

public final class OkHttpModule_ProvideAuthenticatorFactory implements Factory<OkHttpModule.TokenAuthenticator> {
  private final OkHttpModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public OkHttpModule_ProvideAuthenticatorFactory(
      OkHttpModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public OkHttpModule.TokenAuthenticator get() {
    return Preconditions.checkNotNull(
        module.provideAuthenticator(sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object the public constructor would build; no provider is called yet.
   */
  public static Factory<OkHttpModule.TokenAuthenticator> create(
      OkHttpModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new OkHttpModule_ProvideAuthenticatorFactory(module, sharedPreferencesManagerProvider);
  }
}
