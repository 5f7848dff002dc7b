/*
 * Equips ComplainCreateActivity with its presenter. The Builder collects a mandatory AppComponent
 * and an optional module, and build() hands them to initialize(). initialize() wraps the app
 * component's endpoints, shared preferences, application and Realm in providers and joins them
 * into one cached presenter provider, which inject() applies through a members injector. Calls run
 * builder(), setters, build(), then inject(); build() throws when no AppComponent was set.
 */
package my.net.pelvotro.vpaguard.di.component.activity.complaincreate;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.complaincreate.ComplainCreateActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.complaincreate.ComplainCreateActivityModule_ProviderPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.complaincreate.ComplainCreateActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.complaincreate.ComplainCreateActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.complaincreate.ComplainCreatePresenter;

public final class DaggerComplainCreateComponent implements ComplainCreateComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * DoubleCheck ensures only one presenter is created per component: the first get() builds it and
   * later get() calls return it unchanged.
   */
  private Provider<ComplainCreatePresenter> complainCreatePresenterProvider;

  private MembersInjector<ComplainCreateActivity> complainCreateActivityMembersInjector;

  private DaggerComplainCreateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Stored in a final local so the lambdas capture it; the Builder can be altered later without
    // affecting this component.
    final AppComponent appComponent = builder.appComponent;
    // Nothing is cached by this lambda: each get() calls the app component, and a null return
    // throws NullPointerException with this message when get() runs, not at build().
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Order follows dependencies, since create() keeps the provider reference it is given; running
    // this before the shared preferences provider is assigned would pass null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Draws on the Builder's module, never null here because build() defaulted it, and the four
    // providers assigned above.
    this.complainCreatePresenterProvider =
        DoubleCheck.provider(
            ComplainCreateActivityModule_ProviderPresenter$app_prodReleaseFactory.create(
                builder.complainCreateActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.complainCreateActivityMembersInjector = ComplainCreateActivity_MembersInjector.create(complainCreatePresenterProvider);
  }

  @Override
  public void inject(ComplainCreateActivity complainCreateActivity) {
    // Every activity injected through this component gets the one presenter cached in its
    // provider.
    complainCreateActivityMembersInjector.injectMembers(complainCreateActivity);
  }

  public static final class Builder {
    private ComplainCreateActivityModule complainCreateActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public ComplainCreateComponent build() {
      // No module set means a default instance is created here, so calling the setter is optional.
      if (complainCreateActivityModule == null) {
        this.complainCreateActivityModule = new ComplainCreateActivityModule();
      }
      // Without appComponent(...) there is nothing to fall back on, and build() throws
      // IllegalStateException naming the type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplainCreateComponent(this);
    }

    public Builder complainCreateActivityModule(ComplainCreateActivityModule complainCreateActivityModule) {
      // A null argument fails at once with NullPointerException; a repeated call keeps the latest
      // module.
      this.complainCreateActivityModule = Preconditions.checkNotNull(complainCreateActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
