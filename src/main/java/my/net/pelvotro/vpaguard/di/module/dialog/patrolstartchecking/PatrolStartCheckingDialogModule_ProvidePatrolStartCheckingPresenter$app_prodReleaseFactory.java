/*
 * Supplies a PatrolStartCheckingPresenter to Dagger by forwarding each get() to the stored
 * module's no-argument provide method and refusing a null result.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.patrolstartchecking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking.PatrolStartCheckingPresenter;

public final class PatrolStartCheckingDialogModule_ProvidePatrolStartCheckingPresenter$app_prodReleaseFactory implements Factory<PatrolStartCheckingPresenter> {
  private final PatrolStartCheckingDialogModule module;

  /**
   * The module reference is kept for the factory's lifetime, and get() calls it directly.
   */
  public PatrolStartCheckingDialogModule_ProvidePatrolStartCheckingPresenter$app_prodReleaseFactory(PatrolStartCheckingDialogModule module) {
    this.module = module;  
  }

  @Override 
  public PatrolStartCheckingPresenter get() {  
    // A null return raises NullPointerException with this message instead of handing null to the
    // caller.
    return Preconditions.checkNotNull(module.providePatrolStartCheckingPresenter$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatrolStartCheckingPresenter> create(PatrolStartCheckingDialogModule module) {  
    return new PatrolStartCheckingDialogModule_ProvidePatrolStartCheckingPresenter$app_prodReleaseFactory(module);
  }
}
