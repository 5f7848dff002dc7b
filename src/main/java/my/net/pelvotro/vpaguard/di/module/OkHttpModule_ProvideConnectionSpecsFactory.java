/*
 * Exposes the list of ConnectionSpec from OkHttpModule.provideConnectionSpecs; it takes no
 * dependencies, calls the module on every get, and rejects a null list with NullPointerException,
 * while an empty list passes the check.
 */
package my.net.pelvotro.vpaguard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.ConnectionSpec;

public final class OkHttpModule_ProvideConnectionSpecsFactory implements Factory<List<ConnectionSpec>> {
  private final OkHttpModule module;

  public OkHttpModule_ProvideConnectionSpecsFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public List<ConnectionSpec> get() {
    return Preconditions.checkNotNull(
        module.provideConnectionSpecs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ConnectionSpec>> create(OkHttpModule module) {
    return new OkHttpModule_ProvideConnectionSpecsFactory(module);
  }
}
