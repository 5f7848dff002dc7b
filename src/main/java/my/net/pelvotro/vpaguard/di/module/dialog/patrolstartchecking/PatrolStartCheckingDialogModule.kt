/*
 * Provides the start-checking dialog presenter to Dagger; the presenter needs nothing injected.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.patrolstartchecking

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking.PatrolStartCheckingPresenter

@Module
class PatrolStartCheckingDialogModule {
    @Provides
    @DialogScope
    internal fun providePatrolStartCheckingPresenter(): PatrolStartCheckingPresenter {
        return PatrolStartCheckingPresenter()
    }
}
