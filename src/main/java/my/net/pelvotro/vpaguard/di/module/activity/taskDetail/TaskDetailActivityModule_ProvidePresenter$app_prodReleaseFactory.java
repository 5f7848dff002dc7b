/*
 * Creates TaskDetailPresenter objects on demand by forwarding to
 * TaskDetailActivityModule.providePresenter$app_prodRelease. The endpoints, preferences,
 * application and database are stored as providers at construction and read only in get(). The
 * factory has no field for a cached presenter, so repeated get() calls reach the module again each
 * time.
 */
package my.net.pelvotro.vpaguard.di.module.activity.taskDetail;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.taskDetail.TaskDetailPresenter;

public final class TaskDetailActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<TaskDetailPresenter> {
  private final TaskDetailActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  /**
   * Like the other providers, this is held unresolved, so the database manager is not requested
   * before a presenter is needed.
   */
  private final Provider<DbManager> dbManagerProvider;

  public TaskDetailActivityModule_ProvidePresenter$app_prodReleaseFactory(TaskDetailActivityModule module,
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
  public TaskDetailPresenter get() {  
    // Provider calls run in argument order, endpoints first and database last. Should the module
    // hand back null, checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePresenter$app_prodRelease(xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly with the same five arguments.
   */
  public static Factory<TaskDetailPresenter> create(TaskDetailActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {  
    return new TaskDetailActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
  }
}
