/*
 * Supplies CoreServiceUtil by passing a SharedPreferencesManager from its provider to the module's
 * provide method on every get() call. It has the same shape as the CoreReceiverUtils factory: it
 * holds only the module and one provider, caches nothing, and turns a null module result into a
 * NullPointerException with the fixed message.
 */
package my.net.pelvotro.vpaguard.di.module.service.coreservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.services.coreservice.CoreServiceUtil;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;

public final class CoreServiceModule_ProvideCoreServiceUtil$app_prodReleaseFactory implements Factory<CoreServiceUtil> {
  private final CoreServiceModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CoreServiceModule_ProvideCoreServiceUtil$app_prodReleaseFactory(CoreServiceModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CoreServiceUtil get() {
    return Preconditions.checkNotNull(module.provideCoreServiceUtil$app_prodRelease(sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the public constructor; it adds no checks on its arguments.
   */
  public static Factory<CoreServiceUtil> create(CoreServiceModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CoreServiceModule_ProvideCoreServiceUtil$app_prodReleaseFactory(module, sharedPreferencesManagerProvider);
  }
}
