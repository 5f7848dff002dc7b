/*
 * Gives Dagger the visitor scan fragment presenter, constructed from the XtendEndpoints binding
 * already in the graph.
 */
package my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingScan

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.FragmentScope
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan.VisitorCheckingScanPresenter

@Module
class VisitorCheckingScanFragmentModule {
    @Provides
    @FragmentScope
    internal fun provideVisitorCheckingScanPresenter(xtendEndpoints: XtendEndpoints): VisitorCheckingScanPresenter {
        return VisitorCheckingScanPresenter(xtendEndpoints)
    }
}
