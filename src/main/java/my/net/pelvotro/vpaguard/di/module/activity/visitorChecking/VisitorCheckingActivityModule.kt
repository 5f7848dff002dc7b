/*
 * Tells Dagger how to build the visitor checking presenter from the endpoint client, database
 * manager, preferences manager and application context, all taken from the graph.
 */
package my.net.pelvotro.vpaguard.di.module.activity.visitorChecking

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking.VisitorCheckingPresenter

@Module
class VisitorCheckingActivityModule{
    /**
     * The constructor takes the database manager second and the context last, a different order
     * from this method's parameters; keep the call matched to the constructor when changing
     * either.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager): VisitorCheckingPresenter{
        return VisitorCheckingPresenter(xtendEndpoints, dbManager, sharedPreferencesManager, context)
    }
}
