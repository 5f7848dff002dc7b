/*
 * Supplies TaskOfficerDetailActivity with its presenter. A Builder gathers a mandatory
 * AppComponent and an optional TaskOfficerDetailActivityModule, and the constructor runs
 * initialize once to link every provider. Endpoints, SharedPreferences, Application and Realm are
 * re-requested from AppComponent on each get(). SharedPreferencesManager and DbManager are layered
 * on top of two of them, and the module's presenter factory takes the module plus all four. A
 * DoubleCheck wrapper keeps one TaskOfficerDetailPresenter per component, which the members
 * injector hands to each activity passed to inject.
 */
package my.net.pelvotro.vpaguard.di.component.activity.taskOfficerDetail;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.taskOfficerDetail.TaskOfficerDetailActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.taskOfficerDetail.TaskOfficerDetailActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail.TaskOfficerDetailActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail.TaskOfficerDetailActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail.TaskOfficerDetailPresenter;

public final class DaggerTaskOfficerDetailActivityComponent implements TaskOfficerDetailActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<TaskOfficerDetailPresenter> taskOfficerDetailPresenterProvider;

  private MembersInjector<TaskOfficerDetailActivity> taskOfficerDetailActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already ensured that both the module and
   * AppComponent are non-null.
   */
  private DaggerTaskOfficerDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Stored in a final local so every lambda shares this AppComponent; builder changes made after
    // build do not affect this component.
    final AppComponent appComponent = builder.appComponent;
    // Forwards to AppComponent on each call; if the export returns null, Preconditions throws
    // NullPointerException carrying this message.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Order matters here: sharedPreferencesProvider is read as an argument, so it must already be
    // assigned.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Likewise, realmProvider must be assigned before DbManager's factory is created from it.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // With DoubleCheck, the presenter is created on the first request and then reused; for
    // example, injecting two activities with this component gives both the same presenter, while a
    // second component gives a separate one.
    this.taskOfficerDetailPresenterProvider =
        DoubleCheck.provider(
            TaskOfficerDetailActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.taskOfficerDetailActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    // Assigned last so it receives the memoized presenter provider, not a null field.
    this.taskOfficerDetailActivityMembersInjector = TaskOfficerDetailActivity_MembersInjector.create(taskOfficerDetailPresenterProvider);
  }

  @Override
  public void inject(TaskOfficerDetailActivity taskOfficerDetailActivity) {
    // Hands the activity to the members injector, which fills its injectable members from the
    // presenter provider.
    taskOfficerDetailActivityMembersInjector.injectMembers(taskOfficerDetailActivity);
  }

  public static final class Builder {
    private TaskOfficerDetailActivityModule taskOfficerDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing module: a default one is constructed. Missing AppComponent: IllegalStateException
     * with AppComponent's canonical name.
     */
    public TaskOfficerDetailActivityComponent build() {
      if (taskOfficerDetailActivityModule == null) {
        this.taskOfficerDetailActivityModule = new TaskOfficerDetailActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskOfficerDetailActivityComponent(this);
    }

    /**
     * Overrides the default module; null throws NullPointerException, and calling twice keeps the
     * second module.
     */
    public Builder taskOfficerDetailActivityModule(TaskOfficerDetailActivityModule taskOfficerDetailActivityModule) {
      this.taskOfficerDetailActivityModule = Preconditions.checkNotNull(taskOfficerDetailActivityModule);
      return this;
    }

    /**
     * Must be called before build; null is rejected immediately with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
