/*
 * Supplies ChangePasswordActivity with its presenter. A Builder takes a required AppComponent and
 * an optional module, and build() forwards them to initialize(). There, providers drawing on the
 * app component's endpoints, shared preferences, application and Realm are chained into one cached
 * presenter provider, which inject() passes to the activity via a members injector. Use builder(),
 * then setters, build(), and finally inject(); build() throws if no AppComponent is present.
 */
package my.net.pelvotro.vpaguard.di.component.activity.changePassword;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.changePassword.ChangePasswordActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.changePassword.ChangePasswordActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.changePassword.ChangePasswordActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.changePassword.ChangePasswordActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.changePassword.ChangePasswordPresenter;

public final class DaggerChangePasswordActivityComponent implements ChangePasswordActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * The DoubleCheck wrapper means the presenter is constructed on the first get() and that same
   * instance is returned on every later get() from this component.
   */
  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private DaggerChangePasswordActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // A final local copy captured by the lambdas; changing the Builder after build() cannot affect
    // this component.
    final AppComponent appComponent = builder.appComponent;
    // The app component is asked on every get(), with nothing cached here; a null answer throws
    // NullPointerException carrying this message at that point rather than at build time.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Providers are set in dependency order because create() retains the provider reference given
    // to it; creating this before the shared preferences provider exists would supply null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Takes the module from the Builder, which build() has filled with a default if needed, plus
    // the endpoints, preferences manager, application and database manager providers.
    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.changePasswordActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.changePasswordActivityMembersInjector = ChangePasswordActivity_MembersInjector.create(changePasswordPresenterProvider);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    // Since the presenter provider is cached, each inject call through this component gives the
    // same presenter.
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  public static final class Builder {
    private ChangePasswordActivityModule changePasswordActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChangePasswordActivityComponent build() {
      // The module setter is optional; without it a default instance is constructed here.
      if (changePasswordActivityModule == null) {
        this.changePasswordActivityModule = new ChangePasswordActivityModule();
      }
      // AppComponent must be supplied; otherwise build() throws IllegalStateException naming that
      // type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordActivityComponent(this);
    }

    public Builder changePasswordActivityModule(ChangePasswordActivityModule changePasswordActivityModule) {
      // Passing null throws NullPointerException right away rather than at build(); a second call
      // wins over the first.
      this.changePasswordActivityModule = Preconditions.checkNotNull(changePasswordActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
