/*
 * Assembles the dependencies of TaskListActivity. The Builder needs an AppComponent and may take a
 * TaskListActivityModule, then initialize chains the providers so that each one exists before it
 * is passed on. Four AppComponent exports (endpoints, preferences, application, Realm) are looked
 * up per request. The preferences manager and DbManager wrap two of them, and the module's
 * presenter factory consumes all four. Wrapping that factory in DoubleCheck gives each component
 * instance a single TaskListPresenter, which inject places into the activity.
 */
package my.net.pelvotro.vpaguard.di.component.activity.taskList;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.taskList.TaskListActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.taskList.TaskListActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListPresenter;

public final class DaggerTaskListActivityComponent implements TaskListActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<TaskListPresenter> taskListPresenterProvider;

  private MembersInjector<TaskListActivity> taskListActivityMembersInjector;

  private DaggerTaskListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured once here, so the providers keep pointing at the AppComponent the builder held when
    // build ran.
    final AppComponent appComponent = builder.appComponent;
    // No caching at this level: every get() asks AppComponent again, and a null result raises
    // NullPointerException with the message shown.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Depends on sharedPreferencesProvider being assigned on the line before; reversing the order
    // would hand the factory a null provider.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Built only after realmProvider is set, for the same reason.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // Memoized: the first get() builds the presenter from the module and the four providers, and
    // later calls, including from repeated inject calls on this component, return that same
    // object.
    this.taskListPresenterProvider =
        DoubleCheck.provider(
            TaskListActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.taskListActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    // Needs the presenter provider, so it is assigned last.
    this.taskListActivityMembersInjector = TaskListActivity_MembersInjector.create(taskListPresenterProvider);
  }

  @Override
  public void inject(TaskListActivity taskListActivity) {
    // Uses the members injector to fill the activity's injectable members from the presenter
    // provider.
    taskListActivityMembersInjector.injectMembers(taskListActivity);
  }

  public static final class Builder {
    private TaskListActivityModule taskListActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fills in a fresh module when none was given, but fails with IllegalStateException if
     * appComponent was never called.
     */
    public TaskListActivityComponent build() {
      if (taskListActivityModule == null) {
        this.taskListActivityModule = new TaskListActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskListActivityComponent(this);
    }

    /**
     * Optional override of the default module; passing null throws NullPointerException.
     */
    public Builder taskListActivityModule(TaskListActivityModule taskListActivityModule) {
      this.taskListActivityModule = Preconditions.checkNotNull(taskListActivityModule);
      return this;
    }

    /**
     * Required before build; null is refused with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
