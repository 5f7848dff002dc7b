/*
 * Gives a NetworkChangeReceiver its NetworkChangeReceiverUtils, built from endpoints, a
 * SharedPreferencesManager and a DbManager. Builder collects a required AppComponent and an
 * optional module. initialize() turns three AppComponent methods into lambdas and wraps the
 * preferences and Realm lambdas in factories for the two managers. It then passes all three
 * providers to a once-only utils provider behind the members injector that inject() uses.
 */
package my.net.pelvotro.vpaguard.di.component.receiver.networkreceiver;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.receiver.networkreceiver.NetworkChangeReceiverModule;
import my.net.pelvotro.vpaguard.di.module.receiver.networkreceiver.NetworkChangeReceiverModule_ProvideUtils$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.receivers.networkreceiver.NetworkChangeReceiver;
import my.net.pelvotro.vpaguard.receivers.networkreceiver.NetworkChangeReceiverUtils;
import my.net.pelvotro.vpaguard.receivers.networkreceiver.NetworkChangeReceiver_MembersInjector;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;

public final class DaggerNetworkChangeReceiverComponent implements NetworkChangeReceiverComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<NetworkChangeReceiverUtils> networkChangeReceiverUtilsProvider;

  private MembersInjector<NetworkChangeReceiver> networkChangeReceiverMembersInjector;

  private DaggerNetworkChangeReceiverComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the three lambdas. None of their AppComponent methods runs until a get(), and
    // each get() calls its method again.
    final AppComponent appComponent = builder.appComponent;
    // If xtendEndpoints() returns null, get() throws NullPointerException with this message; the
    // same holds for the other two lambdas.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Reads sharedPreferencesProvider as assigned on the line above; moving this line higher would
    // hand the factory null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Built from realmProvider, so it must follow that assignment; this component caches neither
    // manager provider.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // The utils are built once, on the first get(), and every receiver injected through this
    // component instance gets that same object; a new component builds new utils.
    this.networkChangeReceiverUtilsProvider =
        DoubleCheck.provider(
            NetworkChangeReceiverModule_ProvideUtils$app_prodReleaseFactory.create(
                builder.networkChangeReceiverModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, dbManagerProvider));
    this.networkChangeReceiverMembersInjector = NetworkChangeReceiver_MembersInjector.create(networkChangeReceiverUtilsProvider);
  }

  @Override
  public void inject(NetworkChangeReceiver networkChangeReceiver) {
    networkChangeReceiverMembersInjector.injectMembers(networkChangeReceiver);
  }

  public static final class Builder {
    private NetworkChangeReceiverModule networkChangeReceiverModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is created with its no-argument constructor; a missing AppComponent stops
     * build() with IllegalStateException.
     */
    public NetworkChangeReceiverComponent build() {
      if (networkChangeReceiverModule == null) {
        this.networkChangeReceiverModule = new NetworkChangeReceiverModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkChangeReceiverComponent(this);
    }

    public Builder networkChangeReceiverModule(NetworkChangeReceiverModule networkChangeReceiverModule) {
      // Null fails at once with NullPointerException; the last call wins.
      this.networkChangeReceiverModule = Preconditions.checkNotNull(networkChangeReceiverModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required before build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
