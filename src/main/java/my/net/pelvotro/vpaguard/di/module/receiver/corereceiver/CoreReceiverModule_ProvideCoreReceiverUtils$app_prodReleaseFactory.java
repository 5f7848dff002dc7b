/*
 * Supplies CoreReceiverUtils by fetching a SharedPreferencesManager from its provider and passing
 * it to the module's provide method. Each get() call repeats that fetch and call, so this class
 * keeps no instance of its own. A null from the module raises a NullPointerException with the
 * message shown, and create() builds the same factory as the public constructor.
 */
package my.net.pelvotro.vpaguard.di.module.receiver.corereceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.receivers.corereceiver.CoreReceiverUtils;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;

public final class CoreReceiverModule_ProvideCoreReceiverUtils$app_prodReleaseFactory implements Factory<CoreReceiverUtils> {
  private final CoreReceiverModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CoreReceiverModule_ProvideCoreReceiverUtils$app_prodReleaseFactory(CoreReceiverModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CoreReceiverUtils get() {
    return Preconditions.checkNotNull(
        module.provideCoreReceiverUtils$app_prodRelease(sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory<CoreReceiverUtils>, so callers see only get() and not the
   * concrete class.
   */
  public static Factory<CoreReceiverUtils> create(CoreReceiverModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CoreReceiverModule_ProvideCoreReceiverUtils$app_prodReleaseFactory(module, sharedPreferencesManagerProvider);
  }
}
