/*
 * Supplies a RetributionListPresenter to a Dagger graph by delegating to
 * RetributionListActivityModule.providePresenter$app_prodRelease. The constructor or create only
 * stores the module and four providers. Nothing is resolved until get() runs. The factory keeps no
 * presenter field, so each get() call invokes the module again.
 */
package my.net.pelvotro.vpaguard.di.module.activity.retributionList;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.RetributionListPresenter;

public final class RetributionListActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<RetributionListPresenter> {
  private final RetributionListActivityModule module;

  /**
   * Providers are kept instead of their values, so the endpoints, preferences, application and
   * database are each looked up on every get() call rather than when the factory is constructed.
   */
  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public RetributionListActivityModule_ProvidePresenter$app_prodReleaseFactory(RetributionListActivityModule module,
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
  public RetributionListPresenter get() {  
    // Java evaluates arguments left to right, so the providers are queried in parameter order
    // before the module runs. If the module returns null, checkNotNull throws a
    // NullPointerException with this message instead of injecting null.
    return Preconditions.checkNotNull(module.providePresenter$app_prodRelease(xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same parameter order as the constructor and passes the arguments through without
   * null-checking any of them.
   */
  public static Factory<RetributionListPresenter> create(RetributionListActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {  
    return new RetributionListActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
  }
}
