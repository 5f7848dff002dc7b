/*
 * Provides DashboardActivity with its presenter. The Builder takes a mandatory AppComponent and an
 * optional module, and build() passes them to initialize(). initialize() builds providers over the
 * app component's endpoints, shared preferences, application and Realm and merges them into one
 * cached presenter provider, which inject() hands to the activity via a members injector. The call
 * order is builder(), setters, build(), then inject(); build() throws without an AppComponent.
 */
package my.net.pelvotro.vpaguard.di.component.activity.dashboard;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.dashboard.DashboardActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.dashboard.DashboardActivityModule_ProvideDashboardPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardPresenter;

public final class DaggerDashboardActivityComponent implements DashboardActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * DoubleCheck makes the first get() create the presenter and every later get() on this component
   * return that same instance.
   */
  private Provider<DashboardPresenter> dashboardPresenterProvider;

  private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

  private DaggerDashboardActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the lambdas as a final local, so later Builder changes are not seen by this
    // component.
    final AppComponent appComponent = builder.appComponent;
    // The app component is asked on each get() with no caching here; a null result throws
    // NullPointerException with this message at that get(), not at build time.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Providers are assigned in dependency order because create() keeps the provider reference
    // passed to it; creating this before the shared preferences provider would hand it null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Gets the Builder's module, made non-null by build(), together with the four providers
    // assigned above.
    this.dashboardPresenterProvider =
        DoubleCheck.provider(
            DashboardActivityModule_ProvideDashboardPresenter$app_prodReleaseFactory.create(
                builder.dashboardActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.dashboardActivityMembersInjector = DashboardActivity_MembersInjector.create(dashboardPresenterProvider);
  }

  @Override
  public void inject(DashboardActivity dashboardActivity) {
    // Each activity injected through this component receives the single cached presenter.
    dashboardActivityMembersInjector.injectMembers(dashboardActivity);
  }

  public static final class Builder {
    private DashboardActivityModule dashboardActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public DashboardActivityComponent build() {
      // The module is optional; a default instance is made here when none was set.
      if (dashboardActivityModule == null) {
        this.dashboardActivityModule = new DashboardActivityModule();
      }
      // Missing appComponent(...) cannot be defaulted and causes IllegalStateException naming that
      // type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDashboardActivityComponent(this);
    }

    public Builder dashboardActivityModule(DashboardActivityModule dashboardActivityModule) {
      // Null is rejected immediately with NullPointerException; a later call overrides the earlier
      // module.
      this.dashboardActivityModule = Preconditions.checkNotNull(dashboardActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
