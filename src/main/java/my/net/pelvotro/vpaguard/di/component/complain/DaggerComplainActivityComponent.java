/*
 * Wires a ComplainActivity to its presenter, which the module builds from XtendEndpoints, a
 * SharedPreferencesManager over SharedPreferences, the Application, and a DbManager over Realm,
 * all drawn from an AppComponent. Use builder(), set the AppComponent, optionally set a module,
 * and call build(). The constructor runs initialize once, which assigns the providers in
 * dependency order. Lookups against AppComponent happen only inside get(), and the presenter
 * provider is wrapped in DoubleCheck, so each component instance creates one presenter at most.
 */
package my.net.pelvotro.vpaguard.di.component.complain;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.complain.ComplainActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.complain.ComplainActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.complain.ComplainActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.complain.ComplainActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.complain.ComplainPresenter;

public final class DaggerComplainActivityComponent implements ComplainActivityComponent {
  /**
   * Each provider field is assigned once in initialize, in the order the later ones depend on the
   * earlier ones.
   */
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * DoubleCheck-wrapped: the presenter is built on the first get() and reused afterwards.
   */
  private Provider<ComplainPresenter> complainPresenterProvider;

  private MembersInjector<ComplainActivity> complainActivityMembersInjector;

  /**
   * Private so that construction goes through build(), which guarantees a non-null AppComponent.
   */
  private DaggerComplainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Final local captured by the lambdas below.
    final AppComponent appComponent = builder.appComponent;
    // Calls xtendEndpoints() on every get(); a null result throws NullPointerException with this
    // message.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Needs sharedPreferencesProvider already assigned; this provider is not wrapped in
    // DoubleCheck, so the manager is not cached by this component.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    // Same deferred and null-checked lookup, for Realm.
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Requires realmProvider first; the DbManager is likewise not cached here.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Arguments follow the module's provide method: module, endpoints, preferences manager,
    // application, database manager.
    this.complainPresenterProvider =
        DoubleCheck.provider(
            ComplainActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.complainActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    // Last step, because it wraps the finished presenter provider.
    this.complainActivityMembersInjector = ComplainActivity_MembersInjector.create(complainPresenterProvider);
  }

  @Override
  public void inject(ComplainActivity complainActivity) {
    // Injects the activity from the cached presenter provider, so repeat calls share one
    // presenter.
    complainActivityMembersInjector.injectMembers(complainActivity);
  }

  public static final class Builder {
    private ComplainActivityModule complainActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Supplies a default module when none was set; with no AppComponent it throws
     * IllegalStateException naming the class.
     */
    public ComplainActivityComponent build() {
      if (complainActivityModule == null) {
        this.complainActivityModule = new ComplainActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplainActivityComponent(this);
    }

    public Builder complainActivityModule(ComplainActivityModule complainActivityModule) {
      // Null fails here with NullPointerException, so the default in build() applies only when
      // this was never called.
      this.complainActivityModule = Preconditions.checkNotNull(complainActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required before build(); null is rejected immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
