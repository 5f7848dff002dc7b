/*
 * Wires up the objects BillCategoryActivity needs. A Builder collects a required AppComponent and
 * an optional module, and build() passes them to initialize(). initialize() chains providers for
 * the app component's endpoints, shared preferences, application and Realm into one cached
 * presenter provider. inject() then uses a members injector built on that provider to fill the
 * activity. Calls must run in the order builder(), setters, build(), inject(); build() throws if
 * no AppComponent was set.
 */
package my.net.pelvotro.vpaguard.di.component.activity.billcategory;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.billcategory.BillCategoryActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.billcategory.BillCategoryActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.BillCategoryActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.BillCategoryActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.BillCategoryPresenter;

public final class DaggerBillCategoryActivityComponent implements BillCategoryActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on this
   * component returns that same instance; a component built from another Builder gets its own
   * presenter.
   */
  private Provider<BillCategoryPresenter> billCategoryPresenterProvider;

  private MembersInjector<BillCategoryActivity> billCategoryActivityMembersInjector;

  private DaggerBillCategoryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Held in a final local that the lambdas below capture, so calling appComponent(...) on the
    // Builder after build() has no effect on this component.
    final AppComponent appComponent = builder.appComponent;
    // Each get() asks the app component again instead of storing the value; a null result throws
    // NullPointerException with this message at that get(), not during build().
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Providers are assigned in dependency order because create() keeps the provider reference it
    // is given; creating this before the shared preferences provider is assigned would hand it
    // null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Reads the module from the Builder, which build() has already made non-null, and pairs it
    // with the four providers the presenter is made from.
    this.billCategoryPresenterProvider =
        DoubleCheck.provider(
            BillCategoryActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.billCategoryActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.billCategoryActivityMembersInjector = BillCategoryActivity_MembersInjector.create(billCategoryPresenterProvider);
  }

  @Override
  public void inject(BillCategoryActivity billCategoryActivity) {
    // Repeated inject calls, on one activity or several, all receive the single presenter cached
    // by this component.
    billCategoryActivityMembersInjector.injectMembers(billCategoryActivity);
  }

  public static final class Builder {
    private BillCategoryActivityModule billCategoryActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillCategoryActivityComponent build() {
      // The module is optional: if its setter was never called, a default instance is made here.
      if (billCategoryActivityModule == null) {
        this.billCategoryActivityModule = new BillCategoryActivityModule();
      }
      // AppComponent has no default, so leaving out appComponent(...) fails here with
      // IllegalStateException naming that type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillCategoryActivityComponent(this);
    }

    public Builder billCategoryActivityModule(BillCategoryActivityModule billCategoryActivityModule) {
      // Null is rejected immediately with NullPointerException rather than at build(); a later
      // call replaces the earlier module.
      this.billCategoryActivityModule = Preconditions.checkNotNull(billCategoryActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
