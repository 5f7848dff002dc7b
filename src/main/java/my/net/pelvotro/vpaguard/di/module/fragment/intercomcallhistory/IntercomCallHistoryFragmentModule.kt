/*
 * Creates the intercom call history fragment presenter, wiring in XtendEndpoints supplied by the
 * Dagger graph.
 */
package my.net.pelvotro.vpaguard.di.module.fragment.intercomcallhistory

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.FragmentScope
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.IntercomCallHistoryPresenter

@Module
class IntercomCallHistoryFragmentModule {
    @Provides
    @FragmentScope
    internal fun provideIntercomCallHistoryPresenter(xtendEndpoints: XtendEndpoints): IntercomCallHistoryPresenter {
        return IntercomCallHistoryPresenter(xtendEndpoints)
    }
}
