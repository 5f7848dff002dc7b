/*
 * Makes the walk-in confirmation presenter injectable. Dagger supplies the endpoint client,
 * preferences manager, application context and database manager from other modules and forwards
 * them to the constructor in that order.
 */
package my.net.pelvotro.vpaguard.di.module.activity.visitorWalkInConfirmation

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationPresenter

@Module
class VisitorWalkInConfirmationActivityModule{
    /**
     * Under the activity scope, Dagger builds this presenter once per component and returns the
     * cached instance on later requests.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager): VisitorWalkInConfirmationPresenter {
        return VisitorWalkInConfirmationPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
    }
}
