/*
 * Supplies FCMServiceUtils from the shared-preferences manager, the database manager and
 * endpoints, which are fetched from their providers each time get() is called and passed to the
 * module's provide method. The constructor stores the module and the providers, and create() wraps
 * that constructor. get() rejects a null result with a NullPointerException. Nothing is cached
 * here, so repeated calls repeat both the provider lookups and the module call.
 */
package my.net.pelvotro.vpaguard.di.module.service.cloudmessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.services.cloudmessaging.FCMServiceUtils;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;

public final class FCMServiceModule_ProvideFCMServiceUtils$app_prodReleaseFactory implements Factory<FCMServiceUtils> {
  private final FCMServiceModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  public FCMServiceModule_ProvideFCMServiceUtils$app_prodReleaseFactory(
      FCMServiceModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DbManager> dbManagerProvider,
      Provider<XtendEndpoints> xtendEndpointsProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
  }

  @Override
  public FCMServiceUtils get() {
    // The provider calls run left to right, preferences first and endpoints last, matching the
    // module method's parameter order. The non-null check covers only the returned utils, not the
    // individual arguments.
    return Preconditions.checkNotNull(module.provideFCMServiceUtils$app_prodRelease(sharedPreferencesManagerProvider.get(), dbManagerProvider.get(), xtendEndpointsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FCMServiceUtils> create(
      FCMServiceModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DbManager> dbManagerProvider, Provider<XtendEndpoints> xtendEndpointsProvider) {
    return new FCMServiceModule_ProvideFCMServiceUtils$app_prodReleaseFactory(module, sharedPreferencesManagerProvider, dbManagerProvider, xtendEndpointsProvider);
  }
}
