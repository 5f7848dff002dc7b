package my.net.pelvotro.vpaguard.di.component.activity.panicList;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.panicList.PanicListActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.panicList.PanicListActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.panicList.PanicListActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.panicList.PanicListActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.panicList.PanicListPresenter;

/**
 * Builds and holds the PanicListActivity object graph. The Builder requires an AppComponent and
 * creates a PanicListActivityModule if none is given. initialize creates SharedPreferencesManager
 * before the Application, Realm and DbManager providers. It combines all of these with the
 * endpoints into one DoubleCheck-cached PanicListPresenter. inject passes an activity to the
 * members injector built from that provider.
 */
public final class DaggerPanicListActivityComponent implements PanicListActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * Cached per component instance by DoubleCheck, so repeated gets return the first presenter
   * built.
   */
  private Provider<PanicListPresenter> panicListPresenterProvider;

  private MembersInjector<PanicListActivity> panicListActivityMembersInjector;

  private DaggerPanicListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider object it is given at creation time, so every provider has
   * to be assigned before the factory that consumes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    // Reads appComponent on every get and throws NullPointerException with this message if it
    // returns null.
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // The presenter factory takes its arguments in this order: endpoints,
    // SharedPreferencesManager, Application, DbManager, which differs from some sibling
    // components.
    this.panicListPresenterProvider =
        DoubleCheck.provider(
            PanicListActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.panicListActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.panicListActivityMembersInjector = PanicListActivity_MembersInjector.create(panicListPresenterProvider);
  }

  @Override
  public void inject(PanicListActivity panicListActivity) {
    // Two activities injected via one component receive the identical presenter, because the
    // injector reads the DoubleCheck provider.
    panicListActivityMembersInjector.injectMembers(panicListActivity);
  }

  public static final class Builder {
    private PanicListActivityModule panicListActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module gets a default before the AppComponent check, yet a missing AppComponent still
     * aborts with IllegalStateException, so no half-built component is returned.
     */
    public PanicListActivityComponent build() {
      if (panicListActivityModule == null) {
        this.panicListActivityModule = new PanicListActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPanicListActivityComponent(this);
    }

    public Builder panicListActivityModule(PanicListActivityModule panicListActivityModule) {
      this.panicListActivityModule = Preconditions.checkNotNull(panicListActivityModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
