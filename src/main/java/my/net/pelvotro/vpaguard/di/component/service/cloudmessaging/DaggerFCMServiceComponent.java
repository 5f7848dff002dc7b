/*
 * Assembles the object graph that injects an FCMService. The Builder collects a required
 * AppComponent and an optional FCMServiceModule. initialize derives providers for
 * SharedPreferences, Realm and XtendEndpoints from the AppComponent, feeds the first two into the
 * SharedPreferencesManager and DbManager factories, and passes all three results into the module's
 * FCMServiceUtils factory. That factory is wrapped in DoubleCheck, so one FCMServiceUtils is
 * shared per component instance, and inject hands a service to the members injector built on it.
 */
package my.net.pelvotro.vpaguard.di.component.service.cloudmessaging;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.service.cloudmessaging.FCMServiceModule;
import my.net.pelvotro.vpaguard.di.module.service.cloudmessaging.FCMServiceModule_ProvideFCMServiceUtils$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.services.cloudmessaging.FCMService;
import my.net.pelvotro.vpaguard.services.cloudmessaging.FCMServiceUtils;
import my.net.pelvotro.vpaguard.services.cloudmessaging.FCMService_MembersInjector;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;

public final class DaggerFCMServiceComponent implements FCMServiceComponent {
  /**
   * Not wrapped in DoubleCheck here, so whether repeated gets share one manager depends on the
   * factory it comes from.
   */
  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<Realm> realmProvider;

  private Provider<XtendEndpoints> xtendEndpointsProvider;

  /**
   * Holds the DoubleCheck wrapper: the first get builds FCMServiceUtils from the three providers,
   * and every later get returns that instance.
   */
  private Provider<FCMServiceUtils> fcmServiceUtilsProvider;

  private MembersInjector<FCMService> fCMServiceMembersInjector;

  private DaggerFCMServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // The inline assignment stores the SharedPreferences provider in its field while also passing
    // it to the manager factory.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(
            sharedPreferencesProvider = new SharedPreferencesProvider(builder.appComponent));

    // Same pattern for Realm: the field is set and the provider is handed to the DbManager factory
    // in one expression.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider = new RealmProvider(builder.appComponent));

    this.xtendEndpointsProvider = new XtendEndpointsProvider(builder.appComponent);

    // Built last because it reads the three providers above; at this point each is non-null,
    // whereas an earlier position would hand null into the factory.
    this.fCMServiceMembersInjector =
        FCMService_MembersInjector.create(
            fcmServiceUtilsProvider =
                DoubleCheck.provider(
                    FCMServiceModule_ProvideFCMServiceUtils$app_prodReleaseFactory.create(
                        builder.fCMServiceModule,
                        sharedPreferencesManagerProvider,
                        dbManagerProvider,
                        xtendEndpointsProvider)));
  }

  @Override
  public void inject(FCMService service) {
    fCMServiceMembersInjector.injectMembers(service);
  }

  /**
   * Each get asks the AppComponent again; a null answer throws NullPointerException with the
   * message below.
   */
  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    SharedPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Any reuse of the Realm across calls is decided by AppComponent.realm(); this class keeps no
   * instance of its own.
   */
  private static class RealmProvider implements Provider<Realm> {
    private final AppComponent appComponent;

    RealmProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Realm get() {
      return Preconditions.checkNotNull(
          appComponent.realm(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class XtendEndpointsProvider implements Provider<XtendEndpoints> {
    private final AppComponent appComponent;

    XtendEndpointsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public XtendEndpoints get() {
      return Preconditions.checkNotNull(
          appComponent.xtendEndpoints(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private FCMServiceModule fCMServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Only the module has a default; without an AppComponent every provider above would hold null,
     * so build refuses with IllegalStateException.
     */
    public FCMServiceComponent build() {
      if (fCMServiceModule == null) {
        this.fCMServiceModule = new FCMServiceModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFCMServiceComponent(this);
    }

    /**
     * Rejects null with NullPointerException before storing, so build only has to check for the
     * unset case.
     */
    public Builder fCMServiceModule(FCMServiceModule fCMServiceModule) {
      this.fCMServiceModule = Preconditions.checkNotNull(fCMServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
