/*
 * Creates the dependencies TenantListActivity needs. A Builder takes a required AppComponent and
 * an optional TenantListActivityModule, and initialize connects the providers so each is set
 * before it is consumed. Endpoints, preferences, application and Realm are pulled from
 * AppComponent per request. Preferences and Realm feed SharedPreferencesManager and DbManager, and
 * all four reach the presenter factory. DoubleCheck memoization leaves one TenantListPresenter per
 * component, which inject passes to the activity through its members injector.
 */
package my.net.pelvotro.vpaguard.di.component.activity.tenantList;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.tenantList.TenantListActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.tenantList.TenantListActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.TenantListActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.TenantListActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.TenantListPresenter;

public final class DaggerTenantListActivityComponent implements TenantListActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<TenantListPresenter> tenantListPresenterProvider;

  private MembersInjector<TenantListActivity> tenantListActivityMembersInjector;

  private DaggerTenantListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Bound to a final local, so the lambdas keep the AppComponent present at build time even if
    // the builder is changed later.
    final AppComponent appComponent = builder.appComponent;
    // Every get() calls AppComponent again, with no caching here, and a null export throws
    // NullPointerException with this message.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Reads sharedPreferencesProvider, so that provider must be assigned earlier or the factory
    // gets null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Likewise, this depends on realmProvider already being set.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // The first get() builds the presenter from the module and the four providers; DoubleCheck
    // then returns that same instance on every later request, giving one presenter per component
    // instance.
    this.tenantListPresenterProvider =
        DoubleCheck.provider(
            TenantListActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.tenantListActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    // Comes after the presenter provider, which it captures.
    this.tenantListActivityMembersInjector = TenantListActivity_MembersInjector.create(tenantListPresenterProvider);
  }

  @Override
  public void inject(TenantListActivity tenantListActivity) {
    // Delegates to the members injector to fill the activity's injectable members.
    tenantListActivityMembersInjector.injectMembers(tenantListActivity);
  }

  public static final class Builder {
    private TenantListActivityModule tenantListActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An absent module is replaced by a new one; an absent AppComponent causes
     * IllegalStateException with AppComponent's canonical name.
     */
    public TenantListActivityComponent build() {
      if (tenantListActivityModule == null) {
        this.tenantListActivityModule = new TenantListActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTenantListActivityComponent(this);
    }

    /**
     * Replaces the default module; null is rejected with NullPointerException.
     */
    public Builder tenantListActivityModule(TenantListActivityModule tenantListActivityModule) {
      this.tenantListActivityModule = Preconditions.checkNotNull(tenantListActivityModule);
      return this;
    }

    /**
     * Required before build; null throws NullPointerException at once.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
