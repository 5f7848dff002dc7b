/*
 * Assembles the dependencies of BillingDetailActivity. The Builder takes a mandatory AppComponent
 * and an optional module, and build() hands both to initialize(). That method links the app
 * component's endpoints, shared preferences, application and Realm into providers that feed one
 * cached presenter provider, and inject() pushes the presenter into the activity through a members
 * injector. The expected sequence is builder(), setters, build(), then inject(); build() throws if
 * no AppComponent was supplied.
 */
package my.net.pelvotro.vpaguard.di.component.activity.billingdetail;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.billingdetail.BillingDetailActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.billingdetail.BillingDetailActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.BillingDetailActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.BillingDetailActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.BillingDetailPresenter;

public final class DaggerBillingDetailActivityComponent implements BillingDetailActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * DoubleCheck makes this provider create the presenter on first get() and return that same
   * object afterwards, so one presenter exists per component instance.
   */
  private Provider<BillingDetailPresenter> billingDetailPresenterProvider;

  private MembersInjector<BillingDetailActivity> billingDetailActivityMembersInjector;

  private DaggerBillingDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copied to a final local captured by the lambdas; later changes to the Builder do not reach
    // this component.
    final AppComponent appComponent = builder.appComponent;
    // Nothing is stored: each get() calls the app component again, and a null return throws
    // NullPointerException with this message at that call rather than at build time.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // The order of these assignments matters, since create() keeps whatever provider reference it
    // receives; building this before the shared preferences provider is assigned would give it
    // null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // The module comes from the Builder, already defaulted by build() if unset, together with the
    // endpoints, preferences manager, application and database manager providers.
    this.billingDetailPresenterProvider =
        DoubleCheck.provider(
            BillingDetailActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.billingDetailActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.billingDetailActivityMembersInjector = BillingDetailActivity_MembersInjector.create(billingDetailPresenterProvider);
  }

  @Override
  public void inject(BillingDetailActivity billingDetailActivity) {
    // Because the presenter provider is cached, every inject call on this component supplies the
    // same presenter instance.
    billingDetailActivityMembersInjector.injectMembers(billingDetailActivity);
  }

  public static final class Builder {
    private BillingDetailActivityModule billingDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillingDetailActivityComponent build() {
      // If no module was set, a default instance is created here, so supplying one is optional.
      if (billingDetailActivityModule == null) {
        this.billingDetailActivityModule = new BillingDetailActivityModule();
      }
      // There is no default AppComponent; omitting appComponent(...) ends here with
      // IllegalStateException naming that class.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillingDetailActivityComponent(this);
    }

    public Builder billingDetailActivityModule(BillingDetailActivityModule billingDetailActivityModule) {
      // A null module fails at once with NullPointerException instead of later at build(); calling
      // again overwrites the earlier value.
      this.billingDetailActivityModule = Preconditions.checkNotNull(billingDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
