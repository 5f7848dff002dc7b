/*
 * Supplies OkHttpModule.CachingControlInterceptor: each get pulls a SharedPreferencesManager from
 * its provider and hands it to provideCachingControlInterceptor. No instance is kept between
 * calls, and a null interceptor from the module throws NullPointerException.
 */
package my.net.pelvotro.vpaguard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;

public final class OkHttpModule_ProvideCachingControlInterceptorFactory
    implements Factory<OkHttpModule.CachingControlInterceptor> {
  private final OkHttpModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public OkHttpModule_ProvideCachingControlInterceptorFactory(
      OkHttpModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public OkHttpModule.CachingControlInterceptor get() {
    // The manager is fetched before the module method runs, so an exception from that provider
    // means provideCachingControlInterceptor is never called.
    return Preconditions.checkNotNull(
        module.provideCachingControlInterceptor(sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpModule.CachingControlInterceptor> create(
      OkHttpModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new OkHttpModule_ProvideCachingControlInterceptorFactory(
        module, sharedPreferencesManagerProvider);
  }
}
