/*
 * Provides a PatrolLocationPresenter from PatrolLocationActivityModule, using only two
 * dependencies: the endpoints and the database manager. The constructor or create fixes the module
 * and the two providers; get() asks both providers and passes their values to the module's provide
 * method, checking the result for null.
 */
package my.net.pelvotro.vpaguard.di.module.activity.patrollocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.PatrolLocationPresenter;

public final class PatrolLocationActivityModule_ProvidePatrolLocationPresenter$app_prodReleaseFactory implements Factory<PatrolLocationPresenter> {
  private final PatrolLocationActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<DbManager> dbManagerProvider;

  public PatrolLocationActivityModule_ProvidePatrolLocationPresenter$app_prodReleaseFactory(
      PatrolLocationActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<DbManager> dbManagerProvider) {  
    this.module = module;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  /**
   * The endpoints value is fetched before the database manager, matching the module method's two
   * parameters. No application or shared-preferences value takes part here.
   */
  @Override public PatrolLocationPresenter get() {  
    // checkNotNull turns a null presenter from the module into a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(
        module.providePatrolLocationPresenter$app_prodRelease(xtendEndpointsProvider.get(), dbManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static factory that returns the same object the constructor would build, from identical
   * arguments.
   */
  public static Factory<PatrolLocationPresenter> create(
      PatrolLocationActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<DbManager> dbManagerProvider) {  
    return new PatrolLocationActivityModule_ProvidePatrolLocationPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, dbManagerProvider);
  }
}
