/*
 * Wires a retribution list activity to its presenter. A Builder gathers the AppComponent and an
 * optional module, and build() constructs the component, whose initialize() links the providers
 * once. Four values come from AppComponent getters: endpoints, preferences, application and Realm.
 * Preferences and Realm pass through the SharedPreferencesManager and DbManager factories, and the
 * module's presenter factory combines all four under a DoubleCheck cache. inject() then uses a
 * members injector on that cache, so one component instance yields one presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.retributionList;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.retributionList.RetributionListActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.retributionList.RetributionListActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.RetributionListActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.RetributionListActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.RetributionListPresenter;

public final class DaggerRetributionListActivityComponent implements RetributionListActivityComponent {
  /**
   * Written only by initialize(), which runs from the constructor, so these fields are set before
   * any inject() call.
   */
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<RetributionListPresenter> retributionListPresenterProvider;

  private MembersInjector<RetributionListActivity> retributionListActivityMembersInjector;

  private DaggerRetributionListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are handed to factories by value at the time of each create(), so every provider
   * must already be assigned where it is passed. Swapping the Realm and DbManager lines would give
   * DbManager_Factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Final local for lambda capture; build() has already ensured it is not null.
    final AppComponent appComponent = builder.appComponent;
    // Each get() re-queries AppComponent; a null result throws NullPointerException with this
    // message.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Not cached by DoubleCheck in this component.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // DoubleCheck keeps the first presenter built through the module and returns it on each later
    // get(). For example, two inject() calls on the same component share one presenter, while a
    // rebuilt component makes another. The arguments follow the order of the factory's create().
    this.retributionListPresenterProvider =
        DoubleCheck.provider(
            RetributionListActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.retributionListActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.retributionListActivityMembersInjector = RetributionListActivity_MembersInjector.create(retributionListPresenterProvider);
  }

  /**
   * Delegates to the injector built over the cached presenter provider.
   */
  @Override
  public void inject(RetributionListActivity retributionListActivity) {
    retributionListActivityMembersInjector.injectMembers(retributionListActivity);
  }

  /**
   * Obtainable only via builder(), because of the private constructor.
   */
  public static final class Builder {
    private RetributionListActivityModule retributionListActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A default module is created if none was set; a missing AppComponent throws
     * IllegalStateException naming the class.
     */
    public RetributionListActivityComponent build() {
      if (retributionListActivityModule == null) {
        this.retributionListActivityModule = new RetributionListActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRetributionListActivityComponent(this);
    }

    /**
     * Null is rejected with NullPointerException; returns this for chaining.
     */
    public Builder retributionListActivityModule(RetributionListActivityModule retributionListActivityModule) {
      this.retributionListActivityModule = Preconditions.checkNotNull(retributionListActivityModule);
      return this;
    }

    /**
     * Required for build(); null fails here with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
