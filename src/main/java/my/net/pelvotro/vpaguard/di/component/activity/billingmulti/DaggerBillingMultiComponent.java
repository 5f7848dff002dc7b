/*
 * Provides BillingMultiActivity with its presenter. The Builder holds a mandatory AppComponent and
 * an optional module, and build() gives them to initialize(). initialize() builds providers from
 * the app component's endpoints, shared preferences, application and Realm and feeds them into one
 * cached presenter provider. inject() applies that provider to the activity through a members
 * injector. The order is builder(), setters, build(), then inject(); build() throws if the
 * AppComponent was never set.
 */
package my.net.pelvotro.vpaguard.di.component.activity.billingmulti;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.billingmulti.BillingMultiActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.billingmulti.BillingMultiActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.BillingMultiActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.BillingMultiActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.BillingMultiPresenter;

public final class DaggerBillingMultiComponent implements BillingMultiComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * Because DoubleCheck wraps it, the presenter is made once on the first get() and reused for the
   * lifetime of this component; another component makes a separate one.
   */
  private Provider<BillingMultiPresenter> billingMultiPresenterProvider;

  private MembersInjector<BillingMultiActivity> billingMultiActivityMembersInjector;

  private DaggerBillingMultiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept in a final local for the lambdas to capture; Builder calls after build() do not alter
    // what this component uses.
    final AppComponent appComponent = builder.appComponent;
    // Each get() re-queries the app component instead of caching, and a null result raises
    // NullPointerException with this message at that get(), not during build().
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Assignment order follows dependencies, since create() holds onto the provider reference it
    // receives; creating this first would pass in a null provider.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Passes the Builder's module, made non-null by build(), along with the four providers the
    // presenter depends on.
    this.billingMultiPresenterProvider =
        DoubleCheck.provider(
            BillingMultiActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.billingMultiActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.billingMultiActivityMembersInjector = BillingMultiActivity_MembersInjector.create(billingMultiPresenterProvider);
  }

  @Override
  public void inject(BillingMultiActivity billingMultiActivity) {
    // All activities injected by this component share the one cached presenter.
    billingMultiActivityMembersInjector.injectMembers(billingMultiActivity);
  }

  public static final class Builder {
    private BillingMultiActivityModule billingMultiActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillingMultiComponent build() {
      // When no module was given, a default one is created here, which makes the setter optional.
      if (billingMultiActivityModule == null) {
        this.billingMultiActivityModule = new BillingMultiActivityModule();
      }
      // AppComponent has no fallback, so build() throws IllegalStateException naming it when
      // appComponent(...) was skipped.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillingMultiComponent(this);
    }

    public Builder billingMultiActivityModule(BillingMultiActivityModule billingMultiActivityModule) {
      // Null is refused at once with NullPointerException; calling again replaces the module set
      // before.
      this.billingMultiActivityModule = Preconditions.checkNotNull(billingMultiActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
