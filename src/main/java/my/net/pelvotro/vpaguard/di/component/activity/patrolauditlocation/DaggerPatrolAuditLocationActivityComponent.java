/*
 * Creates the dependencies for PatrolAuditLocationActivity and injects them. The Builder requires
 * an AppComponent and creates a PatrolAuditLocationActivityModule if none is given. initialize
 * links providers from the app-level endpoints, SharedPreferences, Application and Realm, through
 * SharedPreferencesManager and DbManager factories, into one presenter kept by DoubleCheck. inject
 * passes an activity to a members injector holding that presenter provider, so activities injected
 * through one component instance share a presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrolauditlocation;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.patrolauditlocation.PatrolAuditLocationActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.patrolauditlocation.PatrolAuditLocationActivityModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationPresenter;

public final class DaggerPatrolAuditLocationActivityComponent implements PatrolAuditLocationActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * Wrapped by DoubleCheck, so the module's provide method is invoked on the first get only; later
   * gets return that instance.
   */
  private Provider<PatrolAuditLocationPresenter> patrolAuditLocationPresenterProvider;

  private MembersInjector<PatrolAuditLocationActivity> patrolAuditLocationActivityMembersInjector;

  /**
   * Private, so construction goes through Builder.build, which guarantees appComponent is non-null
   * before initialize reads it.
   */
  private DaggerPatrolAuditLocationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are set dependency-first: each factory create call takes the provider field's value at
   * that moment. Creating dbManagerProvider before realmProvider, for instance, would hand null to
   * DbManager_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Captures the local appComponent and calls it afresh on every get; a null return raises
    // NullPointerException carrying this message.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // The presenter factory receives the module, endpoints, SharedPreferencesManager, Application
    // and DbManager in this order.
    this.patrolAuditLocationPresenterProvider =
        DoubleCheck.provider(
            PatrolAuditLocationActivityModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory.create(
                builder.patrolAuditLocationActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.patrolAuditLocationActivityMembersInjector = PatrolAuditLocationActivity_MembersInjector.create(patrolAuditLocationPresenterProvider);
  }

  @Override
  public void inject(PatrolAuditLocationActivity patrolAuditLocationActivity) {
    // Injecting the same activity twice, or two activities, through this component supplies the
    // same presenter, since the injector reads the memoized provider.
    patrolAuditLocationActivityMembersInjector.injectMembers(patrolAuditLocationActivity);
  }

  public static final class Builder {
    private PatrolAuditLocationActivityModule patrolAuditLocationActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() yields a component with a fresh default module,
     * while omitting appComponent throws IllegalStateException whose message ends in "must be
     * set".
     */
    public PatrolAuditLocationActivityComponent build() {
      if (patrolAuditLocationActivityModule == null) {
        this.patrolAuditLocationActivityModule = new PatrolAuditLocationActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatrolAuditLocationActivityComponent(this);
    }

    /**
     * Null throws NullPointerException immediately instead of falling back to the default module
     * in build.
     */
    public Builder patrolAuditLocationActivityModule(PatrolAuditLocationActivityModule patrolAuditLocationActivityModule) {
      this.patrolAuditLocationActivityModule = Preconditions.checkNotNull(patrolAuditLocationActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
