/*
 * Tells Dagger to build the patrol presenter from the API endpoints alone, caching one instance
 * per activity-scoped component that installs this module.
 */
package my.net.pelvotro.vpaguard.di.module.activity.patrol

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.PatrolPresenter

@Module
class PatrolActivityModule {
    @Provides
    @ActivityScope
    internal fun providePatrolPresenter(xtendEndpoints: XtendEndpoints): PatrolPresenter{
        return PatrolPresenter(xtendEndpoints)
    }
}
