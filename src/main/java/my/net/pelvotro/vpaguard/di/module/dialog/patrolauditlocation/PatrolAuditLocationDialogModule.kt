/*
 * Tells Dagger how to build the audit location dialog presenter, which needs no dependencies.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.patrolauditlocation

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation.PatrolAuditLocationPresenter

@Module
class PatrolAuditLocationDialogModule {
    @Provides
    @DialogScope
    internal fun providePatrolAuditLocationPresenter(): PatrolAuditLocationPresenter {
        return PatrolAuditLocationPresenter()
    }
}
