/*
 * Gives Dagger a patrol detail dialog presenter built without arguments.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.patroldetail

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.views.ui.dialog.patroldetail.PatrolDetailPresenter

@Module
class PatrolDetailDialogModule {
    @Provides
    @DialogScope
    internal fun providePatrolDetailPresenter(): PatrolDetailPresenter {
        return PatrolDetailPresenter()
    }
}
