/*
 * Wires a retribution detail activity to its presenter. builder() returns a Builder that takes an
 * AppComponent and an optional module, and build() calls the constructor, whose initialize()
 * creates the providers once. The endpoints, preferences, application and Realm providers read
 * from AppComponent. Preferences and Realm go through the SharedPreferencesManager and DbManager
 * factories, and the module's presenter factory takes all four. That factory is wrapped in
 * DoubleCheck, so inject() gives every activity passed to one component instance the same
 * presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.retributionDetail;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.retributionDetail.RetributionDetailActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.retributionDetail.RetributionDetailActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail.RetributionDetailActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail.RetributionDetailActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail.RetributionDetailPresenter;

public final class DaggerRetributionDetailActivityComponent implements RetributionDetailActivityComponent {
  /**
   * Set once in initialize() and not reassigned afterwards.
   */
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<RetributionDetailPresenter> retributionDetailPresenterProvider;

  private MembersInjector<RetributionDetailActivity> retributionDetailActivityMembersInjector;

  private DaggerRetributionDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create() takes the provider stored at that moment, so a provider must be
   * assigned before any line that passes it on. Reordering so that DbManager_Factory.create runs
   * before realmProvider is set would pass a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the lambdas below; build() guarantees it is non-null.
    final AppComponent appComponent = builder.appComponent;
    // Each get() calls AppComponent afresh with no local copy, and a null return fails at once
    // with NullPointerException.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Without a DoubleCheck wrapper, this component itself holds no manager instance between get()
    // calls.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // DoubleCheck stores the first presenter the module produces and returns it on every later
    // get(). Two activities injected by one component share it, while a second component makes its
    // own. Argument order must match the factory's create() signature.
    this.retributionDetailPresenterProvider =
        DoubleCheck.provider(
            RetributionDetailActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.retributionDetailActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.retributionDetailActivityMembersInjector = RetributionDetailActivity_MembersInjector.create(retributionDetailPresenterProvider);
  }

  /**
   * Fills the activity's members using the cached presenter provider.
   */
  @Override
  public void inject(RetributionDetailActivity retributionDetailActivity) {
    retributionDetailActivityMembersInjector.injectMembers(retributionDetailActivity);
  }

  /**
   * Only reachable through builder(), because its constructor is private.
   */
  public static final class Builder {
    private RetributionDetailActivityModule retributionDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Falls back to a new default module when none was given. A missing AppComponent ends in
     * IllegalStateException, because the providers cannot work without it.
     */
    public RetributionDetailActivityComponent build() {
      if (retributionDetailActivityModule == null) {
        this.retributionDetailActivityModule = new RetributionDetailActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRetributionDetailActivityComponent(this);
    }

    /**
     * Null is refused with NullPointerException at once; returns this for chaining.
     */
    public Builder retributionDetailActivityModule(RetributionDetailActivityModule retributionDetailActivityModule) {
      this.retributionDetailActivityModule = Preconditions.checkNotNull(retributionDetailActivityModule);
      return this;
    }

    /**
     * Must be called before build(); null throws NullPointerException here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
