/*
 * Builds a PatrolCheckingPresenter by forwarding four provider values to
 * PatrolCheckingActivityModule. The constructor or create stores the module and providers in final
 * fields, and each get() call pulls current values from them. The module's result goes through a
 * null check before it is returned.
 */
package my.net.pelvotro.vpaguard.di.module.activity.patrolchecking;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.PatrolCheckingPresenter;

public final class PatrolCheckingActivityModule_ProvidePatrolCheckingPresenterFactory implements Factory<PatrolCheckingPresenter> {
  private final PatrolCheckingActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  /**
   * In this factory, the application provider comes before the shared-preferences provider, both
   * in the constructor and in the call to the module. The other presenter factories in this
   * package order these two the other way round.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<DbManager> dbManagerProvider;

  public PatrolCheckingActivityModule_ProvidePatrolCheckingPresenterFactory(
      PatrolCheckingActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<Application> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DbManager>dbManagerProvider) {  
    this.module = module;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  /**
   * Each call asks every provider again, evaluated left to right as endpoints, application, shared
   * preferences, database. The arguments must keep this order to match
   * providePatrolCheckingPresenter's parameter list.
   */
  @Override public PatrolCheckingPresenter get() {  
    // A null return from the module becomes a NullPointerException with this message, not a null
    // presenter.
    return Preconditions.checkNotNull(
        module.providePatrolCheckingPresenter(xtendEndpointsProvider.get(), contextProvider.get(), sharedPreferencesManagerProvider.get(),dbManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same five arguments as the constructor, in the same order, and only wraps them in a
   * new instance. No argument is validated here.
   */
  public static Factory<PatrolCheckingPresenter> create(
      PatrolCheckingActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<Application> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DbManager>dbManagerProvider) {  
    return new PatrolCheckingActivityModule_ProvidePatrolCheckingPresenterFactory(module, xtendEndpointsProvider, contextProvider, sharedPreferencesManagerProvider, dbManagerProvider);
  }
}
