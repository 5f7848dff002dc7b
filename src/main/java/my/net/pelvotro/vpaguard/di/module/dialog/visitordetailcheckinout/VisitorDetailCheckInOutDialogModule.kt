/*
 * Builds the visitor check-in/out dialog presenter, passing it the database manager from the
 * Dagger graph.
 */
package my.net.pelvotro.vpaguard.di.module.dialog.visitordetailcheckinout

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout.VisitorDetailCheckInOutPresenter

@Module
class VisitorDetailCheckInOutDialogModule {
    @Provides
    @DialogScope
    internal fun provideVisitorDetailCheckInOutPresenter(dbManager: DbManager): VisitorDetailCheckInOutPresenter {
        return VisitorDetailCheckInOutPresenter(dbManager)
    }
}
