/*
 * Registers how Dagger builds the intercom presenter from the API endpoints in the graph. The
 * activity scope keeps one presenter per component.
 */
package my.net.pelvotro.vpaguard.di.module.activity.intercom

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.IntercomPresenter

@Module
class IntercomActivityModule {
    @Provides
    @ActivityScope
    internal fun provideIntercomPresenter(xtendEndpoints: XtendEndpoints): IntercomPresenter{
        return IntercomPresenter(xtendEndpoints)
    }
}
