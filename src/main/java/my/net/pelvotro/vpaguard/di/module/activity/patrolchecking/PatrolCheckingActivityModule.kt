/*
 * Dagger module that supplies PatrolCheckingPresenter inside ActivityScope, built from
 * dependencies in the object graph.
 */
package my.net.pelvotro.vpaguard.di.module.activity.patrolchecking

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.PatrolCheckingPresenter

@Module
class PatrolCheckingActivityModule {

    /**
     * The constructor takes endpoints, preferences and the database manager in that order, which
     * differs from the parameter order. Dagger matches parameters by type, and the scope keeps one
     * presenter for each ActivityScope component.
     */
    @Provides
    @ActivityScope
    fun providePatrolCheckingPresenter(xtendEndpoints: XtendEndpoints,
                              context: Application, sharedPreferencesManager: SharedPreferencesManager, dbManager: DbManager)
            : PatrolCheckingPresenter =
            PatrolCheckingPresenter(xtendEndpoints, sharedPreferencesManager, dbManager)
}
