/*
 * Wires the settings activity to its presenter. A Builder takes an AppComponent and an optional
 * module, and build() constructs the component, which runs initialize() once. That method assigns
 * providers for endpoints, application, Realm and preferences from AppComponent, and derives
 * DbManager from Realm and SharedPreferencesManager from preferences. The module's presenter
 * factory receives endpoints, application, DbManager and SharedPreferencesManager in that order,
 * wrapped in DoubleCheck. inject() then fills each activity from that single cached presenter per
 * component.
 */
package my.net.pelvotro.vpaguard.di.component.activity.setting;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.setting.SettingActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.setting.SettingActivityModule_ProviderSettingPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.setting.SettingActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.setting.SettingActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.setting.SettingPresenter;

public final class DaggerSettingActivityComponent implements SettingActivityComponent {
  /**
   * Set once by initialize() and not changed afterwards.
   */
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before it is passed to a factory, because create() keeps the value
   * held at call time. Here DbManager follows Realm and the manager follows preferences.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Final local used by the lambdas; build() has guaranteed it is non-null.
    final AppComponent appComponent = builder.appComponent;
    // Calls AppComponent on each get() without keeping the result; a null result throws
    // NullPointerException.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Neither derived provider is cached by this component.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    // This factory takes its providers in a different order from the sibling components:
    // application and DbManager come before SharedPreferencesManager, so the argument order must
    // follow the create() signature. DoubleCheck returns the first presenter on every later get().
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingActivityModule_ProviderSettingPresenter$app_prodReleaseFactory.create(
                builder.settingActivityModule, xtendEndpointsProvider, applicationProvider, dbManagerProvider, sharedPreferencesManagerProvider));
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingPresenterProvider);
  }

  /**
   * Fills the activity through the injector over the cached presenter.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  /**
   * Reachable only through builder().
   */
  public static final class Builder {
    private SettingActivityModule settingActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A default module is used when none was set; a missing AppComponent throws
     * IllegalStateException naming that class.
     */
    public SettingActivityComponent build() {
      if (settingActivityModule == null) {
        this.settingActivityModule = new SettingActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingActivityComponent(this);
    }

    /**
     * Null throws NullPointerException immediately; returns this for chaining.
     */
    public Builder settingActivityModule(SettingActivityModule settingActivityModule) {
      this.settingActivityModule = Preconditions.checkNotNull(settingActivityModule);
      return this;
    }

    /**
     * Required before build(); null is refused here with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
