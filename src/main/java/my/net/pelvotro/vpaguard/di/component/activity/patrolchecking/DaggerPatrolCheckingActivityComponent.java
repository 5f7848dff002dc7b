/*
 * Wires PatrolCheckingActivity to its presenter. The Builder holds a required AppComponent and an
 * optional PatrolCheckingActivityModule. initialize turns the AppComponent's endpoints,
 * Application, SharedPreferences and Realm into lazy providers, and wraps the last two in
 * SharedPreferencesManager and DbManager factories. It feeds them all to a presenter factory
 * cached by DoubleCheck. inject gives each activity the presenter from that cached provider.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrolchecking;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.patrolchecking.PatrolCheckingActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.patrolchecking.PatrolCheckingActivityModule_ProvidePatrolCheckingPresenterFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.PatrolCheckingActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.PatrolCheckingActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.PatrolCheckingPresenter;

public final class DaggerPatrolCheckingActivityComponent implements PatrolCheckingActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  /**
   * DoubleCheck stores the first presenter returned, so one PatrolCheckingPresenter serves every
   * get on this component instance.
   */
  private Provider<PatrolCheckingPresenter> patrolCheckingPresenterProvider;

  private MembersInjector<PatrolCheckingActivity> patrolCheckingActivityMembersInjector;

  private DaggerPatrolCheckingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider object it is given, so sharedPreferencesProvider and
   * realmProvider must be assigned before the factories that wrap them; swapping the order would
   * capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // appComponent is consulted only when get runs, and every get repeats the call; a null result
    // throws NullPointerException with the message shown.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Positional arguments: module, endpoints, Application, SharedPreferencesManager, then
    // DbManager.
    this.patrolCheckingPresenterProvider =
        DoubleCheck.provider(
            PatrolCheckingActivityModule_ProvidePatrolCheckingPresenterFactory.create(
                builder.patrolCheckingActivityModule, xtendEndpointsProvider, applicationProvider, sharedPreferencesManagerProvider, dbManagerProvider));
    this.patrolCheckingActivityMembersInjector = PatrolCheckingActivity_MembersInjector.create(patrolCheckingPresenterProvider);
  }

  @Override
  public void inject(PatrolCheckingActivity patrolCheckingActivity) {
    // Activities injected through one component share the presenter, because the injector reads
    // the DoubleCheck provider.
    patrolCheckingActivityMembersInjector.injectMembers(patrolCheckingActivity);
  }

  public static final class Builder {
    private PatrolCheckingActivityModule patrolCheckingActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module defaults to a new instance, but AppComponent is mandatory; leaving it unset
     * throws IllegalStateException naming the class.
     */
    public PatrolCheckingActivityComponent build() {
      if (patrolCheckingActivityModule == null) {
        this.patrolCheckingActivityModule = new PatrolCheckingActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatrolCheckingActivityComponent(this);
    }

    public Builder patrolCheckingActivityModule(PatrolCheckingActivityModule patrolCheckingActivityModule) {
      this.patrolCheckingActivityModule = Preconditions.checkNotNull(patrolCheckingActivityModule);
      return this;
    }

    /**
     * Null is refused immediately with NullPointerException, so build's own check only catches the
     * case where this setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
