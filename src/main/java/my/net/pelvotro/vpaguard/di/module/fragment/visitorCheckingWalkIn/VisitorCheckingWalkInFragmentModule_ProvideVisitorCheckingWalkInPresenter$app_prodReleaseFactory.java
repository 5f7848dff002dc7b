/*
 * Builds a VisitorCheckingWalkInPresenter from four dependencies: endpoints, the Application, the
 * shared-preferences manager and the database manager. Each one is pulled from its own provider at
 * the moment get() runs. The constructor only stores the module and the providers, and create() is
 * a static shortcut to that same constructor. Every get() call resolves all four providers afresh
 * and calls the module method again, and a null result ends in a NullPointerException.
 */
package my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingWalkIn;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInPresenter;

public final class VisitorCheckingWalkInFragmentModule_ProvideVisitorCheckingWalkInPresenter$app_prodReleaseFactory
    implements Factory<VisitorCheckingWalkInPresenter> {
  private final VisitorCheckingWalkInFragmentModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  /**
   * Holds the Application, which is passed as the second argument to the module method, right
   * after the endpoints.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<DbManager> dbManagerProvider;

  public VisitorCheckingWalkInFragmentModule_ProvideVisitorCheckingWalkInPresenter$app_prodReleaseFactory(
      VisitorCheckingWalkInFragmentModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<Application> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public VisitorCheckingWalkInPresenter get() {
    // The four provider results are passed by position in the module method's parameter order.
    // Since Java evaluates arguments left to right, they are also fetched in that order:
    // endpoints, Application, preferences, database.
    return Preconditions.checkNotNull(
        module.provideVisitorCheckingWalkInPresenter$app_prodRelease(xtendEndpointsProvider.get(),
            contextProvider.get(),
            sharedPreferencesManagerProvider.get(),
            dbManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitorCheckingWalkInPresenter> create(
      VisitorCheckingWalkInFragmentModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<Application> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DbManager> dbManagerProvider) {
    return new VisitorCheckingWalkInFragmentModule_ProvideVisitorCheckingWalkInPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, contextProvider, sharedPreferencesManagerProvider, dbManagerProvider);
  }
}
