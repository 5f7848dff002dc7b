/*
 * Sets up the dependencies of BillingListActivity. A Builder gathers a required AppComponent and
 * an optional module, and build() passes them to initialize(). initialize() turns the app
 * component's endpoints, shared preferences, application and Realm into providers and combines
 * them into one cached presenter provider, which inject() uses through a members injector. Callers
 * go builder(), setters, build(), then inject(); build() throws when the AppComponent is missing.
 */
package my.net.pelvotro.vpaguard.di.component.activity.billinglist;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.billinglist.BillingListActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.billinglist.BillingListActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.BillingListActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.BillingListActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.BillingListPresenter;

public final class DaggerBillingListActivityComponent implements BillingListActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * DoubleCheck caches the first presenter this provider yields, so all later get() calls on this
   * component return that instance; separate components each hold their own.
   */
  private Provider<BillingListPresenter> billingListPresenterProvider;

  private MembersInjector<BillingListActivity> billingListActivityMembersInjector;

  private DaggerBillingListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured as a final local by the lambdas below, so the Builder can change afterwards without
    // affecting this component.
    final AppComponent appComponent = builder.appComponent;
    // Every get() goes back to the app component; if it returns null, NullPointerException with
    // this message is thrown at that get(), not when the component is built.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Assignments follow dependency order because create() keeps the provider reference passed in;
    // reordering so this runs before the shared preferences provider is set would pass null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Uses the Builder's module, guaranteed non-null by build(), and the four providers assigned
    // above.
    this.billingListPresenterProvider =
        DoubleCheck.provider(
            BillingListActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.billingListActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.billingListActivityMembersInjector = BillingListActivity_MembersInjector.create(billingListPresenterProvider);
  }

  @Override
  public void inject(BillingListActivity billingListActivity) {
    // The same cached presenter is handed to every activity injected through this component.
    billingListActivityMembersInjector.injectMembers(billingListActivity);
  }

  public static final class Builder {
    private BillingListActivityModule billingListActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillingListActivityComponent build() {
      // Supplying a module is optional: a missing one is replaced with a default instance here.
      if (billingListActivityModule == null) {
        this.billingListActivityModule = new BillingListActivityModule();
      }
      // AppComponent cannot be defaulted, so forgetting appComponent(...) throws
      // IllegalStateException naming that type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillingListActivityComponent(this);
    }

    public Builder billingListActivityModule(BillingListActivityModule billingListActivityModule) {
      // Rejects null right away with NullPointerException; a repeated call keeps only the last
      // module.
      this.billingListActivityModule = Preconditions.checkNotNull(billingListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
