/*
 * Resolves XtendEndpoints: get pulls a Retrofit from its provider and passes it to
 * XtendApiModule.provideEndpoints. Nothing is stored between calls, so every get produces whatever
 * the module returns for that Retrofit.
 */
package my.net.pelvotro.vpaguard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;

import retrofit2.Retrofit;

public final class XtendApiModule_ProvideEndpointsFactory implements Factory<XtendEndpoints> {
  private final XtendApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public XtendApiModule_ProvideEndpointsFactory(
      XtendApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public XtendEndpoints get() {
    // NullPointerException with the message below is thrown if the module returns null.
    return Preconditions.checkNotNull(
        module.provideEndpoints(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XtendEndpoints> create(
      XtendApiModule module, Provider<Retrofit> retrofitProvider) {
    return new XtendApiModule_ProvideEndpointsFactory(module, retrofitProvider);
  }
}
