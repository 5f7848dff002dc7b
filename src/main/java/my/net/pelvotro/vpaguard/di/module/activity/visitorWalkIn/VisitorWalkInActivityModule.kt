/*
 * Binds the walk-in presenter for Dagger, using only the endpoint client and the application
 * context. No storage dependencies are requested here.
 */
package my.net.pelvotro.vpaguard.di.module.activity.visitorWalkIn

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn.VisitorWalkInPresenter

@Module
class VisitorWalkInActivityModule{
    /**
     * A scoped provider, so one presenter is built per activity component and then reused.
     */
    @Provides
    @ActivityScope
    internal fun provideVisitorWalkInPresenter(xtendEndpoints: XtendEndpoints, context: Application): VisitorWalkInPresenter{
        return VisitorWalkInPresenter(xtendEndpoints, context)
    }
}
