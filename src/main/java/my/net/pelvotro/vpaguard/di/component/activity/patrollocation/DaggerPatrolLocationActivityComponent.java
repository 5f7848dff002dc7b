/*
 * Wires a PatrolLocationActivity to its PatrolLocationPresenter. In dependency order, initialize
 * builds two providers that forward to the AppComponent for XtendEndpoints and Realm, a DbManager
 * factory fed by the Realm provider, a cached presenter provider fed by the module, endpoints and
 * DbManager, and a members injector over that presenter. The Builder requires an AppComponent and
 * supplies a default module, and inject hands the same cached presenter to each activity passed to
 * this component.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrollocation;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.patrollocation.PatrolLocationActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.patrollocation.PatrolLocationActivityModule_ProvidePatrolLocationPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.PatrolLocationActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.PatrolLocationActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.PatrolLocationPresenter;

public final class DaggerPatrolLocationActivityComponent
    implements PatrolLocationActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<PatrolLocationPresenter> patrolLocationPresenterProvider;

  private MembersInjector<PatrolLocationActivity> patrolLocationActivityMembersInjector;

  private DaggerPatrolLocationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent afresh; a null result throws NullPointerException carrying
    // the message below instead of being injected.
    this.xtendEndpointsProvider =
        new Provider<XtendEndpoints>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public XtendEndpoints get() {
            return Preconditions.checkNotNull(
                appComponent.xtendEndpoints(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same forwarding pattern as the endpoints provider, but for the Realm; it must be assigned
    // before dbManagerProvider, which captures it on the next step.
    this.realmProvider =
        new Provider<Realm>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Realm get() {
            return Preconditions.checkNotNull(
                appComponent.realm(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so no caching is added at this level; only the presenter
    // provider below is cached.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);

    // Cached: the first get() runs the module's provider method with the endpoints and DbManager
    // providers, and later calls, including those for a second activity injected by this
    // component, return that same presenter.
    this.patrolLocationPresenterProvider =
        DoubleCheck.provider(
            PatrolLocationActivityModule_ProvidePatrolLocationPresenter$app_prodReleaseFactory
                .create(
                    builder.patrolLocationActivityModule,
                    xtendEndpointsProvider,
                    dbManagerProvider));

    this.patrolLocationActivityMembersInjector =
        PatrolLocationActivity_MembersInjector.create(patrolLocationPresenterProvider);
  }

  @Override
  public void inject(PatrolLocationActivity activity) {
    patrolLocationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PatrolLocationActivityModule patrolLocationActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module is replaced by a new PatrolLocationActivityModule; a null AppComponent throws
     * IllegalStateException, since both forwarding providers in initialize read it.
     */
    public PatrolLocationActivityComponent build() {
      if (patrolLocationActivityModule == null) {
        this.patrolLocationActivityModule = new PatrolLocationActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatrolLocationActivityComponent(this);
    }

    public Builder patrolLocationActivityModule(
        PatrolLocationActivityModule patrolLocationActivityModule) {
      this.patrolLocationActivityModule = Preconditions.checkNotNull(patrolLocationActivityModule);
      return this;
    }

    /**
     * checkNotNull rejects null at once with NullPointerException; calling this twice keeps the
     * last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
