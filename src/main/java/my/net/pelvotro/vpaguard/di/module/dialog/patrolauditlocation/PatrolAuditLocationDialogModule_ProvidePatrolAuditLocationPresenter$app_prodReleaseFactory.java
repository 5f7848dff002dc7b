/*
 * Supplies a PatrolAuditLocationPresenter to Dagger by calling the module's no-argument provide
 * method on each get() and rejecting a null result.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.patrolauditlocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation.PatrolAuditLocationPresenter;

public final class PatrolAuditLocationDialogModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory implements Factory<PatrolAuditLocationPresenter> {
  private final PatrolAuditLocationDialogModule module;

  public PatrolAuditLocationDialogModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory(PatrolAuditLocationDialogModule module) {
    this.module = module;  
  }

  @Override 
  public PatrolAuditLocationPresenter get() {  
    // Nothing is cached in this class, so each get() calls the module again. A null return throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePatrolAuditLocationPresenter$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning a factory backed by the given module.
   */
  public static Factory<PatrolAuditLocationPresenter> create(PatrolAuditLocationDialogModule module) {  
    return new PatrolAuditLocationDialogModule_ProvidePatrolAuditLocationPresenter$app_prodReleaseFactory(module);
  }
}
