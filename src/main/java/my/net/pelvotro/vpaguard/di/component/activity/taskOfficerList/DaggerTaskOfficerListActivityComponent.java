/*
 * Wires TaskOfficerListActivity to its presenter. Builder.build checks for an AppComponent,
 * supplies a default TaskOfficerListActivityModule if none was set, and the constructor calls
 * initialize. That method links the providers in order: four lambdas fetch endpoints, preferences,
 * application and Realm from AppComponent; SharedPreferencesManager and DbManager factories wrap
 * two of them; and the module's presenter factory combines all four. The presenter provider is
 * memoized with DoubleCheck, so inject always hands out the same TaskOfficerListPresenter for a
 * given component instance.
 */
package my.net.pelvotro.vpaguard.di.component.activity.taskOfficerList;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.taskOfficerList.TaskOfficerListActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.taskOfficerList.TaskOfficerListActivityModule_ProvidePresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListPresenter;

public final class DaggerTaskOfficerListActivityComponent implements TaskOfficerListActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<TaskOfficerListPresenter> taskOfficerListPresenterProvider;

  private MembersInjector<TaskOfficerListActivity> taskOfficerListActivityMembersInjector;

  private DaggerTaskOfficerListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Read once into a final local, so the lambdas stay bound to the AppComponent present when
    // build ran.
    final AppComponent appComponent = builder.appComponent;
    // Queries AppComponent anew on every get(); a null return becomes a NullPointerException with
    // this message.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Uses the field assigned just above; moving this line earlier would pass null to the factory.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // Requires realmProvider to be assigned first, following the same rule as the preferences
    // manager.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // DoubleCheck stores the first presenter the module factory returns; later requests, including
    // from repeated inject calls, reuse it, so a new presenter appears only with a new component.
    this.taskOfficerListPresenterProvider =
        DoubleCheck.provider(
            TaskOfficerListActivityModule_ProvidePresenter$app_prodReleaseFactory.create(
                builder.taskOfficerListActivityModule, xtendEndpointsProvider, sharedPreferencesManagerProvider, applicationProvider, dbManagerProvider));
    // Built last, after the presenter provider it depends on exists.
    this.taskOfficerListActivityMembersInjector = TaskOfficerListActivity_MembersInjector.create(taskOfficerListPresenterProvider);
  }

  @Override
  public void inject(TaskOfficerListActivity taskOfficerListActivity) {
    // Lets the members injector assign the activity's injectable members from the presenter
    // provider.
    taskOfficerListActivityMembersInjector.injectMembers(taskOfficerListActivity);
  }

  public static final class Builder {
    private TaskOfficerListActivityModule taskOfficerListActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Creates a default module when none was supplied; an unset AppComponent throws
     * IllegalStateException naming AppComponent's canonical class.
     */
    public TaskOfficerListActivityComponent build() {
      if (taskOfficerListActivityModule == null) {
        this.taskOfficerListActivityModule = new TaskOfficerListActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskOfficerListActivityComponent(this);
    }

    /**
     * Replaces the default module; null throws NullPointerException, and the last call wins.
     */
    public Builder taskOfficerListActivityModule(TaskOfficerListActivityModule taskOfficerListActivityModule) {
      this.taskOfficerListActivityModule = Preconditions.checkNotNull(taskOfficerListActivityModule);
      return this;
    }

    /**
     * Mandatory input for build; a null argument throws NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
