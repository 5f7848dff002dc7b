/*
 * Gives ComplainDetailActivity its presenter. A Builder holds a required AppComponent and an
 * optional module, and build() passes them to initialize(). initialize() creates providers over
 * the app component's endpoints, shared preferences, application and Realm and combines them into
 * one cached presenter provider, used by inject() through a members injector. Expected order is
 * builder(), setters, build(), inject(); build() throws if the AppComponent is absent.
 */
package my.net.pelvotro.vpaguard.di.component.activity.complaindetail;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.complaindetail.ComplainDetailActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.complaindetail.ComplainDetailActivityModule_ProviderPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailPresenter;

public final class DaggerComplainDetailComponent implements ComplainDetailComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter is created on the first get() and that instance is
   * returned on all later get() calls from this component.
   */
  private Provider<ComplainDetailPresenter> complainDetailPresenterProvider;

  private MembersInjector<ComplainDetailActivity> complainDetailActivityMembersInjector;

  private DaggerComplainDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This final local is what the lambdas capture, so updating the Builder after build() leaves
    // this component unchanged.
    final AppComponent appComponent = builder.appComponent;
    // Each get() calls the app component anew instead of caching; a null return throws
    // NullPointerException with this message during that get() rather than during build().
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Assignments run in dependency order because create() holds the provider reference it
    // receives; moving this ahead of the shared preferences provider would give it null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // The Builder's module, defaulted by build() when unset, is combined with the endpoints,
    // preferences manager, application and database manager providers.
    this.complainDetailPresenterProvider =
        DoubleCheck.provider(
            ComplainDetailActivityModule_ProviderPresenter$app_prodReleaseFactory.create(
                builder.complainDetailActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.complainDetailActivityMembersInjector = ComplainDetailActivity_MembersInjector.create(complainDetailPresenterProvider);
  }

  @Override
  public void inject(ComplainDetailActivity complainDetailActivity) {
    // Because the provider is cached, each inject call on this component supplies the same
    // presenter.
    complainDetailActivityMembersInjector.injectMembers(complainDetailActivity);
  }

  public static final class Builder {
    private ComplainDetailActivityModule complainDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public ComplainDetailComponent build() {
      // A default module is created here if the setter was never called, so it is optional.
      if (complainDetailActivityModule == null) {
        this.complainDetailActivityModule = new ComplainDetailActivityModule();
      }
      // AppComponent has no default, so build() throws IllegalStateException naming it if
      // appComponent(...) was not called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplainDetailComponent(this);
    }

    public Builder complainDetailActivityModule(ComplainDetailActivityModule complainDetailActivityModule) {
      // Null causes an immediate NullPointerException rather than a failure at build(); calling
      // twice keeps the second module.
      this.complainDetailActivityModule = Preconditions.checkNotNull(complainDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
