/*
 * Turns the Retrofit instance from its provider into GoogleEndpoints through
 * GoogleApiModule.provideEndpoints on every get; nothing is cached here, so sharing one endpoints
 * object needs a caching wrapper such as DoubleCheck.
 */
package my.net.pelvotro.vpaguard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.google.GoogleEndpoints;

import retrofit2.Retrofit;

public final class GoogleApiModule_ProvideEndpointsFactory implements Factory<GoogleEndpoints> {
  private final GoogleApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GoogleApiModule_ProvideEndpointsFactory(
      GoogleApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleEndpoints get() {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideEndpoints(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleEndpoints> create(
      GoogleApiModule module, Provider<Retrofit> retrofitProvider) {
    return new GoogleApiModule_ProvideEndpointsFactory(module, retrofitProvider);
  }
}
