/*
 * Supplies a PatrolAuditLocationPresenter on demand by delegating to
 * PatrolAuditLocationActivityModule. The module and four dependency providers are fixed once,
 * through the constructor or through create. Each get() call then asks every provider for a value
 * and passes the results to the module's provide method, rejecting a null result.
 */
package my.net.pelvotro.vpaguard.di.module.activity.patrolauditlocation;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationPresenter;

public final class PatrolAuditLocationActivityModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory implements Factory<PatrolAuditLocationPresenter> {
  /**
   * The module whose provide method builds the presenter; it is final, so one module serves every
   * get() call on this factory.
   */
  private final PatrolAuditLocationActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public PatrolAuditLocationActivityModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory(
      PatrolAuditLocationActivityModule module,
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
   * The providers are queried in the module method's parameter order (endpoints, shared
   * preferences, application, database). They are queried again on each call, because nothing is
   * cached in this class.
   */
  @Override public PatrolAuditLocationPresenter get() {  
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches the code that asked for the presenter.
    return Preconditions.checkNotNull(
        module.providePatrolAuditLocationPresenter$app_prodRelease(
            xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static equivalent of the constructor with the same parameters in the same order. It adds no
   * checks, so a null provider only fails later, when get() dereferences it.
   */
  public static Factory<PatrolAuditLocationPresenter> create(
      PatrolAuditLocationActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {  
    return new PatrolAuditLocationActivityModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
  }
}
