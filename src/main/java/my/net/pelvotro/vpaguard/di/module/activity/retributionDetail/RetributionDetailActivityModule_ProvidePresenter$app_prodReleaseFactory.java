/*
 * Creates a RetributionDetailPresenter by calling RetributionDetailActivityModule's
 * providePresenter method with values from four providers. The constructor or create sets the
 * module and providers in final fields. Each get() call then reads endpoints, shared preferences,
 * application and database in that order and forwards them. The returned presenter is checked for
 * null before it is handed back.
 */
package my.net.pelvotro.vpaguard.di.module.activity.retributionDetail;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail.RetributionDetailPresenter;

public final class RetributionDetailActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<RetributionDetailPresenter> {
  /**
   * The one module instance this factory delegates to; it cannot change once construction is done.
   */
  private final RetributionDetailActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public RetributionDetailActivityModule_ProvidePresenter$app_prodReleaseFactory(
      RetributionDetailActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {  
    this.module = module;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contextProvider = contextProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  /**
   * Every call fetches fresh provider values and calls the module method again, because this class
   * keeps no earlier presenter.
   */
  @Override public RetributionDetailPresenter get() {  
    // The four values must follow the module method's parameter order; a null return from it
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter$app_prodRelease(
            xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor argument for argument and returns the new instance as a Factory, so
   * callers see only the interface type.
   */
  public static Factory<RetributionDetailPresenter> create(
      RetributionDetailActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {  
    return new RetributionDetailActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
  }
}
