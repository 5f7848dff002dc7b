/*
 * Supplies a PatrolScanAuditLocationPresenter to Dagger. The single stored module is asked for a
 * presenter on every get(), and the result is checked for null before it is returned.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.patrolscanauditlocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation.PatrolScanAuditLocationPresenter;

public final class PatrolScanAuditLocationModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory implements Factory<PatrolScanAuditLocationPresenter> {
  private final PatrolScanAuditLocationModule module;

  public PatrolScanAuditLocationModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory(PatrolScanAuditLocationModule module) {
    this.module = module;  
  }

  @Override 
  public PatrolScanAuditLocationPresenter get() {  
    // This factory stores no instance, so whether repeated calls share one presenter depends on
    // the module method. A null return throws NullPointerException.
    return Preconditions.checkNotNull(module.providePatrolScanAuditLocationPresenter$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatrolScanAuditLocationPresenter> create(PatrolScanAuditLocationModule module) {  
    return new PatrolScanAuditLocationModule_ProvidePatrolScanAuditLocationPresenter$app_prodReleaseFactory(module);
  }
}
