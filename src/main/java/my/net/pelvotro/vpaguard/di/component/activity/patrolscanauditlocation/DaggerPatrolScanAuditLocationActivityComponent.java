/*
 * Wires a patrol scan audit location activity to its presenter. A Builder collects an AppComponent
 * and an optional module, and build() passes itself to the constructor, which runs initialize()
 * once. That method chains providers: AppComponent getters feed the endpoints, preferences,
 * application and Realm providers. The preferences and Realm providers feed the
 * SharedPreferencesManager and DbManager factories, and all four reach the module's presenter
 * factory behind a DoubleCheck cache. inject() hands the activity to a members injector built on
 * that cached provider, so activities injected through one component instance share one presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrolscanauditlocation;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.patrolscanauditlocation.PatrolScanAuditLocationActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.patrolscanauditlocation.PatrolScanAuditLocationActivityModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation.PatrolScanAuditLocationActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation.PatrolScanAuditLocationActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation.PatrolScanAuditLocationPresenter;

public final class DaggerPatrolScanAuditLocationActivityComponent implements PatrolScanAuditLocationActivityComponent {
  /**
   * Each provider field is assigned only in initialize(), which runs from the constructor, so all
   * of them are set before the component is returned.
   */
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<PatrolScanAuditLocationPresenter> patrolScanAuditLocationPresenterProvider;

  private MembersInjector<PatrolScanAuditLocationActivity> patrolScanAuditLocationActivityMembersInjector;

  private DaggerPatrolScanAuditLocationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the provider object held at that moment. A provider
   * must therefore be assigned before any factory that takes it; moving the DbManager line above
   * the Realm line would hand the factory a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Held in a final local so the lambdas can capture it. build() has already refused a missing
    // AppComponent, so it is not null here.
    final AppComponent appComponent = builder.appComponent;
    // These lambdas ask AppComponent on every get() and keep no copy; a null answer throws
    // NullPointerException with this message instead of reaching the presenter.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Not wrapped in DoubleCheck, so this component does no caching of its own for the manager.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // The first get() builds the presenter through the module and every later get() returns that
    // same object. For example, injecting two activities with one component gives both the same
    // presenter, while a newly built component makes a new one. The providers must stay in the
    // order the module factory's create() takes them.
    this.patrolScanAuditLocationPresenterProvider =
        DoubleCheck.provider(
            PatrolScanAuditLocationActivityModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory.create(
                builder.patrolScanAuditLocationActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.patrolScanAuditLocationActivityMembersInjector = PatrolScanAuditLocationActivity_MembersInjector.create(patrolScanAuditLocationPresenterProvider);
  }

  /**
   * Sets the activity's members through the injector, which draws the presenter from the cached
   * provider.
   */
  @Override
  public void inject(PatrolScanAuditLocationActivity patrolScanAuditLocationActivity) {
    patrolScanAuditLocationActivityMembersInjector.injectMembers(patrolScanAuditLocationActivity);
  }

  /**
   * The private constructor leaves builder() as the only way to obtain one.
   */
  public static final class Builder {
    private PatrolScanAuditLocationActivityModule patrolScanAuditLocationActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a default instance, but a missing AppComponent throws
     * IllegalStateException naming that class, since every provider reads from it.
     */
    public PatrolScanAuditLocationActivityComponent build() {
      if (patrolScanAuditLocationActivityModule == null) {
        this.patrolScanAuditLocationActivityModule = new PatrolScanAuditLocationActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatrolScanAuditLocationActivityComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than later in build(); returns this
     * for chaining.
     */
    public Builder patrolScanAuditLocationActivityModule(PatrolScanAuditLocationActivityModule patrolScanAuditLocationActivityModule) {
      this.patrolScanAuditLocationActivityModule = Preconditions.checkNotNull(patrolScanAuditLocationActivityModule);
      return this;
    }

    /**
     * Required before build(); null throws NullPointerException immediately.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
