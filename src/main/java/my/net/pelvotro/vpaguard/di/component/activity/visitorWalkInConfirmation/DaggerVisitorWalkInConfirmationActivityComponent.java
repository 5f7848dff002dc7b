/*
 * Wires a VisitorWalkInConfirmationActivity to its presenter, which the module builds from four
 * inputs read from an AppComponent: XtendEndpoints, a SharedPreferencesManager over
 * SharedPreferences, the Application, and a DbManager over Realm. Callers take a Builder from
 * builder(), must set an AppComponent, may set a module, and then call build(). The constructor
 * runs initialize once to chain the providers in dependency order. The lambdas reach AppComponent
 * only when their get() runs, and the presenter provider is wrapped in DoubleCheck, so one
 * component instance creates at most one presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.visitorWalkInConfirmation;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationPresenter;

public final class DaggerVisitorWalkInConfirmationActivityComponent implements VisitorWalkInConfirmationActivityComponent {
  /**
   * Every provider field is assigned once in initialize and is not reassigned afterwards; each
   * later field is built from the ones above it.
   */
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * Wrapped in DoubleCheck: the first get() asks the module for the presenter, and every later
   * get() on this component returns that same object.
   */
  private Provider<VisitorWalkInConfirmationPresenter> visitorWalkInConfirmationPresenterProvider;

  private MembersInjector<VisitorWalkInConfirmationActivity> visitorWalkInConfirmationActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already ensured an
   * AppComponent is present.
   */
  private DaggerVisitorWalkInConfirmationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Held in a final local so the lambdas below can capture it; build() has already thrown if it
    // were null.
    final AppComponent appComponent = builder.appComponent;
    // Deferred lookup: xtendEndpoints() is called on each get(), and a null result throws
    // NullPointerException with this message rather than reaching the presenter.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Reads sharedPreferencesProvider, so that field must be assigned first; this provider has no
    // DoubleCheck wrapper, so this component does not cache the manager itself.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Same pattern as the preferences manager: realmProvider must already be set, and the
    // DbManager is not cached here.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Argument order follows the module's provide method: module, endpoints, preferences manager,
    // application, database manager.
    this.visitorWalkInConfirmationPresenterProvider =
        DoubleCheck.provider(
            VisitorWalkInConfirmationActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.visitorWalkInConfirmationActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    // Built last because it needs the finished, cached presenter provider.
    this.visitorWalkInConfirmationActivityMembersInjector = VisitorWalkInConfirmationActivity_MembersInjector.create(visitorWalkInConfirmationPresenterProvider);
  }

  @Override
  public void inject(VisitorWalkInConfirmationActivity visitorWalkInConfirmationActivity) {
    // Delegates to the injector from initialize, which draws the presenter from the cached
    // provider, so repeated calls share one presenter.
    visitorWalkInConfirmationActivityMembersInjector.injectMembers(visitorWalkInConfirmationActivity);
  }

  public static final class Builder {
    private VisitorWalkInConfirmationActivityModule visitorWalkInConfirmationActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Falls back to a new module when none was set, but has no fallback for AppComponent: leaving
     * it unset throws IllegalStateException naming that class.
     */
    public VisitorWalkInConfirmationActivityComponent build() {
      if (visitorWalkInConfirmationActivityModule == null) {
        this.visitorWalkInConfirmationActivityModule = new VisitorWalkInConfirmationActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorWalkInConfirmationActivityComponent(this);
    }

    public Builder visitorWalkInConfirmationActivityModule(VisitorWalkInConfirmationActivityModule visitorWalkInConfirmationActivityModule) {
      // A null argument throws NullPointerException at once, so build() only creates a default
      // module when this setter was never called.
      this.visitorWalkInConfirmationActivityModule = Preconditions.checkNotNull(visitorWalkInConfirmationActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately; this setter must be called before build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
