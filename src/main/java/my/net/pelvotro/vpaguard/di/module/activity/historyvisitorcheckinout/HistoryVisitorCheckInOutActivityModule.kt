/*
 * Tells Dagger how to build the visitor check-in/out history presenter from the API endpoints and
 * the local database manager, both taken from the wider graph.
 */
package my.net.pelvotro.vpaguard.di.module.activity.historyvisitorcheckinout

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutPresenter

@Module
class HistoryVisitorCheckInOutActivityModule{
    /**
     * Because the provider is scoped, injections within one activity component share a single
     * presenter.
     */
    @Provides
    @ActivityScope
    internal fun provideHistoryVisitorCheckInOutPresenter(xtendEndpoints: XtendEndpoints, dbManager: DbManager): HistoryVisitorCheckInOutPresenter{
        return HistoryVisitorCheckInOutPresenter(xtendEndpoints, dbManager)
    }
}
