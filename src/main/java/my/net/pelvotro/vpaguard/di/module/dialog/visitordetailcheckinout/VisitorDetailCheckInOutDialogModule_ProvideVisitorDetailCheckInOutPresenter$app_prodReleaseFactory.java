/*
 * Supplies a VisitorDetailCheckInOutPresenter to Dagger from a module and a DbManager provider.
 * Construction only stores the two. Each get() pulls a DbManager from the provider, hands it to
 * the module's provide method, and rejects a null presenter.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.visitordetailcheckinout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout.VisitorDetailCheckInOutPresenter;

public final class VisitorDetailCheckInOutDialogModule_ProvideVisitorDetailCheckInOutPresenter$app_prodReleaseFactory implements Factory<VisitorDetailCheckInOutPresenter> {
  private final VisitorDetailCheckInOutDialogModule module;

  private final Provider<DbManager> dbManagerProvider;

  /**
   * The DbManager provider is not queried here, so the database manager is resolved lazily on each
   * get().
   */
  public VisitorDetailCheckInOutDialogModule_ProvideVisitorDetailCheckInOutPresenter$app_prodReleaseFactory(VisitorDetailCheckInOutDialogModule module, Provider<DbManager> dbManagerProvider) {
    this.module = module;  
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override 
  public VisitorDetailCheckInOutPresenter get() {  
    // The provider is asked once per call, so any sharing of the DbManager instance comes from
    // that provider. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(module.provideVisitorDetailCheckInOutPresenter$app_prodRelease(dbManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitorDetailCheckInOutPresenter> create(VisitorDetailCheckInOutDialogModule module, Provider<DbManager> dbManagerProvider) {  
    return new VisitorDetailCheckInOutDialogModule_ProvideVisitorDetailCheckInOutPresenter$app_prodReleaseFactory(module, dbManagerProvider);
  }
}
