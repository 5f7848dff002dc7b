/*
 * Assembles the walk-in visitor fragment presenter from four graph bindings: the endpoints, the
 * Application context, shared preferences and the database manager.
 */
package my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingWalkIn

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.FragmentScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInPresenter

@Module
class VisitorCheckingWalkInFragmentModule {
    @Provides
    @FragmentScope
    internal fun provideVisitorCheckingWalkInPresenter(xtendEndpoints: XtendEndpoints, context: Application,
                                                       sharedPreferencesManager: SharedPreferencesManager, dbManager: DbManager): VisitorCheckingWalkInPresenter {
        // Arguments go in the constructor's order (endpoints, database, context, preferences),
        // which differs from the parameter list; Dagger matches those parameters by type.
        return VisitorCheckingWalkInPresenter(xtendEndpoints, dbManager, context, sharedPreferencesManager)
    }
}
