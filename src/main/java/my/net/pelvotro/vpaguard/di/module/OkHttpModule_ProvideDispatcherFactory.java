/*
 * Wraps OkHttpModule.provideDispatcher as a Factory; with no dependencies, each get simply calls
 * the module and throws NullPointerException if it returns null, keeping no instance between
 * calls.
 */
package my.net.pelvotro.vpaguard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class OkHttpModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final OkHttpModule module;

  public OkHttpModule_ProvideDispatcherFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return Preconditions.checkNotNull(
        module.provideDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dispatcher> create(OkHttpModule module) {
    return new OkHttpModule_ProvideDispatcherFactory(module);
  }
}
