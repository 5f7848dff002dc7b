/*
 * Provides VisitorCheckingActivity with a presenter and its collaborators. The Builder insists on
 * an AppComponent, defaults the VisitorCheckingActivityModule when it is omitted, and hands itself
 * to the constructor, which calls initialize. There, endpoints, preferences, application and Realm
 * become providers that call AppComponent each time. SharedPreferencesManager and DbManager
 * factories are layered over two of them, and the module's presenter factory uses all four. The
 * presenter provider is memoized per component, so inject always supplies the same
 * VisitorCheckingPresenter from one instance.
 */
package my.net.pelvotro.vpaguard.di.component.activity.visitorChecking;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.visitorChecking.VisitorCheckingActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.visitorChecking.VisitorCheckingActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking.VisitorCheckingActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking.VisitorCheckingActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking.VisitorCheckingPresenter;

public final class DaggerVisitorCheckingActivityComponent implements VisitorCheckingActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<VisitorCheckingPresenter> visitorCheckingPresenterProvider;

  private MembersInjector<VisitorCheckingActivity> visitorCheckingActivityMembersInjector;

  /**
   * Only Builder.build calls this, after checking that AppComponent is set and supplying a module
   * if needed.
   */
  private DaggerVisitorCheckingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured as a final local; the lambdas keep this reference regardless of later builder
    // changes.
    final AppComponent appComponent = builder.appComponent;
    // Delegates to AppComponent on each get() with no caching, and a null result throws
    // NullPointerException using this message.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Must run after sharedPreferencesProvider is assigned, since that field is passed here and
    // would otherwise be null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Same ordering requirement: realmProvider must be assigned before this factory is built from
    // it.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // DoubleCheck turns the module factory into a once-only source: for example, two inject calls
    // on this component yield one shared presenter, while a second built component makes its own.
    this.visitorCheckingPresenterProvider =
        DoubleCheck.provider(
            VisitorCheckingActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.visitorCheckingActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    // Placed last so it captures the finished presenter provider.
    this.visitorCheckingActivityMembersInjector = VisitorCheckingActivity_MembersInjector.create(visitorCheckingPresenterProvider);
  }

  @Override
  public void inject(VisitorCheckingActivity visitorCheckingActivity) {
    // Asks the members injector to fill the activity's injectable members from the presenter
    // provider.
    visitorCheckingActivityMembersInjector.injectMembers(visitorCheckingActivity);
  }

  public static final class Builder {
    private VisitorCheckingActivityModule visitorCheckingActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module gets a default instance, while a missing AppComponent triggers
     * IllegalStateException naming AppComponent's canonical class.
     */
    public VisitorCheckingActivityComponent build() {
      if (visitorCheckingActivityModule == null) {
        this.visitorCheckingActivityModule = new VisitorCheckingActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorCheckingActivityComponent(this);
    }

    /**
     * Optional replacement for the default module; null is refused with NullPointerException, and
     * a repeated call overwrites the earlier value.
     */
    public Builder visitorCheckingActivityModule(VisitorCheckingActivityModule visitorCheckingActivityModule) {
      this.visitorCheckingActivityModule = Preconditions.checkNotNull(visitorCheckingActivityModule);
      return this;
    }

    /**
     * Must be supplied before build; a null argument throws NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
