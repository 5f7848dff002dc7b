/*
 * Provides the visitor check-in/out presenter to Dagger. It needs only the endpoint client and the
 * application context, both resolved from the dependency graph.
 */
package my.net.pelvotro.vpaguard.di.module.activity.visitorcheckinout

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout.VisitorCheckInOutPresenter

@Module
class VisitorCheckInOutActivityModule{
    /**
     * The scope annotation makes every injection in one activity component share a single
     * presenter instance.
     */
    @Provides
    @ActivityScope
    internal fun provideVisitorCheckInOutPresenter(xtendEndpoints: XtendEndpoints, context: Application): VisitorCheckInOutPresenter{
        return VisitorCheckInOutPresenter(xtendEndpoints, context)
    }
}
