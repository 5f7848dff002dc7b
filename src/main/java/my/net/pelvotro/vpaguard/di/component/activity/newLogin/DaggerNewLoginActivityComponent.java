/*
 * Assembles the objects NewLoginActivity needs and injects them into it. Builder collects an
 * AppComponent and an optional module, and build checks them. initialize then links providers in
 * order: app-level objects from AppComponent, then DbManager and SharedPreferencesManager built on
 * them, then one memoized NewLoginPresenter. inject hands the activity to a members injector that
 * reads that presenter provider.
 */
package my.net.pelvotro.vpaguard.di.component.activity.newLogin;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.newLogin.NewLoginActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.newLogin.NewLoginActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginPresenter;

public final class DaggerNewLoginActivityComponent implements NewLoginActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * DoubleCheck keeps the first presenter the module returns, so each later get on this component
   * instance returns that same object.
   */
  private Provider<NewLoginPresenter> newLoginPresenterProvider;

  private MembersInjector<NewLoginActivity> newLoginActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing
   * AppComponent.
   */
  private DaggerNewLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives a provider field's current value, so realmProvider
   * must be assigned before dbManagerProvider, and sharedPreferencesProvider before
   * sharedPreferencesManagerProvider, or a null would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda calls appComponent again on every get instead of caching; a null return throws
    // NullPointerException with the message shown.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Unlike the presenter, this provider is not wrapped in DoubleCheck here.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.newLoginPresenterProvider =
        DoubleCheck.provider(
            NewLoginActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.newLoginActivityModule, xtendEndpointsProvider, applicationProvider, dbManagerProvider, sharedPreferencesManagerProvider));
    this.newLoginActivityMembersInjector = NewLoginActivity_MembersInjector.create(newLoginPresenterProvider);
  }

  @Override
  public void inject(NewLoginActivity newLoginActivity) {
    // Injecting two activities through one component gives both the same presenter, because the
    // injector reads from the DoubleCheck provider.
    newLoginActivityMembersInjector.injectMembers(newLoginActivity);
  }

  public static final class Builder {
    private NewLoginActivityModule newLoginActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a fresh NewLoginActivityModule, but a missing AppComponent
     * has no fallback and throws IllegalStateException naming its class.
     */
    public NewLoginActivityComponent build() {
      if (newLoginActivityModule == null) {
        this.newLoginActivityModule = new NewLoginActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewLoginActivityComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than falling through to the
     * default module in build.
     */
    public Builder newLoginActivityModule(NewLoginActivityModule newLoginActivityModule) {
      this.newLoginActivityModule = Preconditions.checkNotNull(newLoginActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
