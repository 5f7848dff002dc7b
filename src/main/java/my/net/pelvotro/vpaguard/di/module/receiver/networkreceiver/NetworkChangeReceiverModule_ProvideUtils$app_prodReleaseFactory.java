/*
 * Supplies NetworkChangeReceiverUtils by combining endpoints, the shared-preferences manager and
 * the database manager, each obtained from its provider when get() runs. The constructor stores
 * the module and the three providers once; create() only calls that constructor. No result is
 * stored, so every get() builds its arguments again and calls the module method anew, and a null
 * result becomes a NullPointerException.
 */
package my.net.pelvotro.vpaguard.di.module.receiver.networkreceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.receivers.networkreceiver.NetworkChangeReceiverUtils;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;

public final class NetworkChangeReceiverModule_ProvideUtils$app_prodReleaseFactory implements Factory<NetworkChangeReceiverUtils> {
  private final NetworkChangeReceiverModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<DbManager> dbManagerProvider;

  public NetworkChangeReceiverModule_ProvideUtils$app_prodReleaseFactory(
      NetworkChangeReceiverModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public NetworkChangeReceiverUtils get() {
    // Arguments go in the order endpoints, preferences, database, which differs from the order the
    // FCMServiceUtils factory uses. Keep each call aligned with its own module method's parameter
    // list rather than copying one into the other.
    return Preconditions.checkNotNull(module.provideUtils$app_prodRelease(
        xtendEndpointsProvider.get(),
        sharedPreferencesManagerProvider.get(),
        dbManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkChangeReceiverUtils> create(
      NetworkChangeReceiverModule module, Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DbManager> dbManagerProvider) {
    return new NetworkChangeReceiverModule_ProvideUtils$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, dbManagerProvider);
  }
}
