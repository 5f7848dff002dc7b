/*
 * Produces the OkHttpClient by gathering six collaborators from their providers and handing them
 * to OkHttpModule.provideOkHttp. The constructor and create only store references, so nothing is
 * built until get. Each get calls every provider again, so whether the Cache, interceptors,
 * authenticator and dispatcher are shared between clients depends on how those providers cache. A
 * null client from the module throws NullPointerException.
 */
package my.net.pelvotro.vpaguard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  /**
   * Fields follow the parameter order of provideOkHttp, and get reads them in that same order.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<OkHttpModule.CachingControlInterceptor> cachingControlInterceptorProvider;

  private final Provider<List<ConnectionSpec>> connectionSpecsProvider;

  private final Provider<OkHttpModule.TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public OkHttpModule_ProvideOkHttpFactory(
      OkHttpModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpModule.CachingControlInterceptor> cachingControlInterceptorProvider,
      Provider<List<ConnectionSpec>> connectionSpecsProvider,
      Provider<OkHttpModule.TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cachingControlInterceptorProvider = cachingControlInterceptorProvider;
    this.connectionSpecsProvider = connectionSpecsProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache provider is asked first and the
    // dispatcher last; if any provider throws, the later ones are not called and provideOkHttp
    // never runs.
    return Preconditions.checkNotNull(
        module.provideOkHttp(
            cacheProvider.get(),
            loggingInterceptorProvider.get(),
            cachingControlInterceptorProvider.get(),
            connectionSpecsProvider.get(),
            tokenAuthenticatorProvider.get(),
            dispatcherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory, so two create calls yield two independent factories over the
   * same providers.
   */
  public static Factory<OkHttpClient> create(
      OkHttpModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpModule.CachingControlInterceptor> cachingControlInterceptorProvider,
      Provider<List<ConnectionSpec>> connectionSpecsProvider,
      Provider<OkHttpModule.TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new OkHttpModule_ProvideOkHttpFactory(
        module,
        cacheProvider,
        loggingInterceptorProvider,
        cachingControlInterceptorProvider,
        connectionSpecsProvider,
        tokenAuthenticatorProvider,
        dispatcherProvider);
  }
}
