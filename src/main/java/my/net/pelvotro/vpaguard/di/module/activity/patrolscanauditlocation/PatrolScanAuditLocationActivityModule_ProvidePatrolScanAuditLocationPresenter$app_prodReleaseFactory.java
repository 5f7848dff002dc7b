/*
 * Supplies a PatrolScanAuditLocationPresenter through PatrolScanAuditLocationActivityModule. The
 * module and four providers (endpoints, shared preferences, application, database) are stored once
 * at construction. Each get() call pulls one value from every provider, in that order, and passes
 * them to the module's provide method. A null result is turned into an exception instead of being
 * returned.
 */
package my.net.pelvotro.vpaguard.di.module.activity.patrolscanauditlocation;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation.PatrolScanAuditLocationPresenter;

public final class PatrolScanAuditLocationActivityModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory implements Factory<PatrolScanAuditLocationPresenter> {
  /**
   * The module is kept in a final field, so every presenter this factory yields comes from the
   * same module instance.
   */
  private final PatrolScanAuditLocationActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public PatrolScanAuditLocationActivityModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory(
      PatrolScanAuditLocationActivityModule module,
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
   * Nothing is memoized in this class, so every call asks all four providers again and calls the
   * module's method again.
   */
  @Override public PatrolScanAuditLocationPresenter get() {  
    // Argument order must match providePatrolScanAuditLocationPresenter$app_prodRelease:
    // endpoints, shared preferences, application, database. If the module returns null,
    // checkNotNull throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providePatrolScanAuditLocationPresenter$app_prodRelease(
            xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor with these arguments unchanged; it performs
   * no null checks of its own.
   */
  public static Factory<PatrolScanAuditLocationPresenter> create(
      PatrolScanAuditLocationActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {  
    return new PatrolScanAuditLocationActivityModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
  }
}
