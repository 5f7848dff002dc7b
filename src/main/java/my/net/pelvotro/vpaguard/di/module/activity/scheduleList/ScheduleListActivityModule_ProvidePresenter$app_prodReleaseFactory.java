/*
 * Builds ScheduleListPresenter instances for injection by calling
 * ScheduleListActivityModule.providePresenter$app_prodRelease with four dependencies drawn from
 * stored providers. Construction only records references; the work happens in get(). Each get()
 * call resolves every provider anew and keeps no cached presenter.
 */
package my.net.pelvotro.vpaguard.di.module.activity.scheduleList;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.ScheduleListPresenter;

public final class ScheduleListActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<ScheduleListPresenter> {
  /**
   * Only this module's method knows how the presenter is assembled; the factory merely forwards
   * the resolved dependencies to it.
   */
  private final ScheduleListActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public ScheduleListActivityModule_ProvidePresenter$app_prodReleaseFactory(ScheduleListActivityModule module,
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
  public ScheduleListPresenter get() {  
    // Dependencies are fetched endpoints first, then preferences, application and database, the
    // same order in which they are passed to the module. checkNotNull throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.providePresenter$app_prodRelease(xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor, passing the module and the providers
   * through unchanged.
   */
  public static Factory<ScheduleListPresenter> create(ScheduleListActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {  
    return new ScheduleListActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
  }
}
