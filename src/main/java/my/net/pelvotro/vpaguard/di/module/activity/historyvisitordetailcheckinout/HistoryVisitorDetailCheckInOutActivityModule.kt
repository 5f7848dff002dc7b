/*
 * Provides the presenter for one visitor check-in/out detail record. It needs only the API
 * endpoints, with no database or preferences access.
 */
package my.net.pelvotro.vpaguard.di.module.activity.historyvisitordetailcheckinout

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutPresenter

@Module
class HistoryVisitorDetailCheckInOutActivityModule{
    /**
     * The activity scope makes Dagger cache the instance per component.
     */
    @Provides
    @ActivityScope
    internal fun provideHistoryVisitorDetailCheckInOutPresenter(xtendEndpoints: XtendEndpoints): HistoryVisitorDetailCheckInOutPresenter{
        return HistoryVisitorDetailCheckInOutPresenter(xtendEndpoints)
    }
}
