/*
 * Wires a schedule list activity to its presenter. Through builder(), a caller supplies an
 * AppComponent and optionally a module, and build() creates the component, whose initialize()
 * chains the providers once. Endpoints, preferences, application and Realm are read from
 * AppComponent. Preferences and Realm are turned into SharedPreferencesManager and DbManager by
 * their factories, and all four go to the module's presenter factory inside a DoubleCheck cache.
 * inject() fills each activity from that cache, so activities injected by one component instance
 * share a presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.scheduleList;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.scheduleList.ScheduleListActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.scheduleList.ScheduleListActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.ScheduleListActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.ScheduleListActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.ScheduleListPresenter;

public final class DaggerScheduleListActivityComponent implements ScheduleListActivityComponent {
  /**
   * Initialized only in initialize() during construction.
   */
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<ScheduleListPresenter> scheduleListPresenterProvider;

  private MembersInjector<ScheduleListActivity> scheduleListActivityMembersInjector;

  private DaggerScheduleListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create() call takes the provider field's current value, so providers are assigned before
   * their consumers. Moving DbManager_Factory.create above the Realm assignment would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the lambdas; non-null, because build() checks it.
    final AppComponent appComponent = builder.appComponent;
    // Asks AppComponent on each get(), keeping nothing; a null result throws NullPointerException.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // No DoubleCheck here, so the component keeps no manager instance itself.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // The first get() creates the presenter through the module, and later calls return the same
    // one. For example, one component injecting two activities gives both the same presenter,
    // while a new component makes a new one. The order of the arguments must match the factory's
    // create().
    this.scheduleListPresenterProvider =
        DoubleCheck.provider(
            ScheduleListActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.scheduleListActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.scheduleListActivityMembersInjector = ScheduleListActivity_MembersInjector.create(scheduleListPresenterProvider);
  }

  /**
   * Uses the injector built on the cached presenter provider.
   */
  @Override
  public void inject(ScheduleListActivity scheduleListActivity) {
    scheduleListActivityMembersInjector.injectMembers(scheduleListActivity);
  }

  /**
   * Its private constructor makes builder() the only entry point.
   */
  public static final class Builder {
    private ScheduleListActivityModule scheduleListActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module gets a default instance, while a missing AppComponent throws
     * IllegalStateException, because all providers depend on it.
     */
    public ScheduleListActivityComponent build() {
      if (scheduleListActivityModule == null) {
        this.scheduleListActivityModule = new ScheduleListActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleListActivityComponent(this);
    }

    /**
     * Null is refused with NullPointerException at once; returns this for chaining.
     */
    public Builder scheduleListActivityModule(ScheduleListActivityModule scheduleListActivityModule) {
      this.scheduleListActivityModule = Preconditions.checkNotNull(scheduleListActivityModule);
      return this;
    }

    /**
     * Must be set before build(); null throws NullPointerException here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
