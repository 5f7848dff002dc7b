/*
 * Lets Dagger construct the scan audit location dialog presenter, which takes no dependencies.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.patrolscanauditlocation

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation.PatrolScanAuditLocationPresenter

@Module
class PatrolScanAuditLocationModule {
    @Provides
    @DialogScope
    internal fun providePatrolScanAuditLocationPresenter(): PatrolScanAuditLocationPresenter {
        return PatrolScanAuditLocationPresenter()
    }
}
