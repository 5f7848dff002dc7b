/*
 * Supplies a PatrolDetailPresenter to Dagger, holding only the module and forwarding each get() to
 * its no-argument provide method.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.patroldetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import my.net.pelvotro.vpaguard.views.ui.dialog.patroldetail.PatrolDetailPresenter;

public final class PatrolDetailDialogModule_ProvidePatrolDetailPresenter$app_prodReleaseFactory implements Factory<PatrolDetailPresenter> {
  private final PatrolDetailDialogModule module;

  public PatrolDetailDialogModule_ProvidePatrolDetailPresenter$app_prodReleaseFactory(PatrolDetailDialogModule module) {
    this.module = module;  
  }

  @Override 
  public PatrolDetailPresenter get() {  
    // Each call reaches the module anew, since nothing is cached here. A null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePatrolDetailPresenter$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatrolDetailPresenter> create(PatrolDetailDialogModule module) {  
    return new PatrolDetailDialogModule_ProvidePatrolDetailPresenter$app_prodReleaseFactory(module);
  }
}
