/*
 * Builds the object graph for TaskDetailActivity. A Builder collects an optional
 * TaskDetailActivityModule and a required AppComponent, and initialize then wires the providers in
 * dependency order. Endpoints, preferences, application and Realm are fetched from AppComponent on
 * each request. The preferences manager and DbManager are built from those, and all four feed the
 * module's presenter factory. The presenter provider is memoized, so one component instance hands
 * the same presenter to every activity passed to inject.
 */
package my.net.pelvotro.vpaguard.di.component.activity.taskDetail;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.taskDetail.TaskDetailActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.taskDetail.TaskDetailActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.taskDetail.TaskDetailActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.taskDetail.TaskDetailActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.taskDetail.TaskDetailPresenter;

public final class DaggerTaskDetailActivityComponent implements TaskDetailActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<TaskDetailPresenter> taskDetailPresenterProvider;

  private MembersInjector<TaskDetailActivity> taskDetailActivityMembersInjector;

  private DaggerTaskDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Held in a final local so the lambdas below capture this exact AppComponent; setting another
    // one on the builder afterwards does not reach this component.
    final AppComponent appComponent = builder.appComponent;
    // Each get() calls back into AppComponent instead of caching, and throws NullPointerException
    // with this message if that export returns null.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Must come after the preferences provider is assigned, because the field is read here and the
    // factory would otherwise receive null.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Same ordering rule as above: realmProvider has to be set before DbManager's factory is
    // created from it.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // DoubleCheck keeps the first presenter it builds, so two inject calls on this component share
    // one presenter, while a newly built component creates its own, matching ActivityScope.
    this.taskDetailPresenterProvider =
        DoubleCheck.provider(
            TaskDetailActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.taskDetailActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    this.taskDetailActivityMembersInjector = TaskDetailActivity_MembersInjector.create(taskDetailPresenterProvider);
  }

  @Override
  public void inject(TaskDetailActivity taskDetailActivity) {
    // Delegates to the members injector, which sets the activity's injectable members from the
    // memoized presenter provider.
    taskDetailActivityMembersInjector.injectMembers(taskDetailActivity);
  }

  public static final class Builder {
    private TaskDetailActivityModule taskDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a new instance; AppComponent is mandatory, and
     * leaving it unset throws IllegalStateException naming AppComponent's canonical class.
     */
    public TaskDetailActivityComponent build() {
      if (taskDetailActivityModule == null) {
        this.taskDetailActivityModule = new TaskDetailActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskDetailActivityComponent(this);
    }

    /**
     * Replaces the default module; null is rejected with NullPointerException, and a later call
     * overwrites an earlier one.
     */
    public Builder taskDetailActivityModule(TaskDetailActivityModule taskDetailActivityModule) {
      this.taskDetailActivityModule = Preconditions.checkNotNull(taskDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
