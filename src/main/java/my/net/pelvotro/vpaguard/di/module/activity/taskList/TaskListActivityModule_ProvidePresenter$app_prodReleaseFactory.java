/*
 * Yields a TaskListPresenter for the injection graph by calling
 * TaskListActivityModule.providePresenter$app_prodRelease with four dependencies. Only references
 * are recorded when the factory is built. get() resolves each provider at call time and passes the
 * results straight through, so the module alone decides how the presenter is built.
 */
package my.net.pelvotro.vpaguard.di.module.activity.taskList;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListPresenter;

public final class TaskListActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<TaskListPresenter> {
  /**
   * The same module reference serves every get() call made on this factory.
   */
  private final TaskListActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public TaskListActivityModule_ProvidePresenter$app_prodReleaseFactory(TaskListActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {  
    this.module = module;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contextProvider = contextProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override 
  public TaskListPresenter get() {  
    // All four provider lookups happen before the module runs, in left-to-right order. A null from
    // the module trips checkNotNull, which throws a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(module.providePresenter$app_prodRelease(xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper that passes all five arguments to the constructor unchanged, without validating
   * them.
   */
  public static Factory<TaskListPresenter> create(TaskListActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {  
    return new TaskListActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
  }
}
