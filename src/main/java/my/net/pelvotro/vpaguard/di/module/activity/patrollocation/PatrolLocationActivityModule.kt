/*
 * Dagger module that supplies PatrolLocationPresenter, which needs only the endpoints and the
 * database manager.
 */
package my.net.pelvotro.vpaguard.di.module.activity.patrollocation

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.PatrolLocationPresenter

@Module
class PatrolLocationActivityModule {

    /**
     * With ActivityScope, Dagger creates this presenter once per scoped component. It then returns
     * that same instance to every injection point within the component.
     */
    @Provides
    @ActivityScope
    internal fun providePatrolLocationPresenter(xtendEndpoints: XtendEndpoints,
                                                dbManager: DbManager): PatrolLocationPresenter =
            PatrolLocationPresenter(xtendEndpoints, dbManager)

}
