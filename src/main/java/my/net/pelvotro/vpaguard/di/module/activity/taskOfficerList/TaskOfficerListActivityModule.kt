/*
 * Declares the Dagger binding for the officer task list presenter. Its endpoint client,
 * preferences manager, application context and database manager come from elsewhere in the
 * dependency graph.
 */
package my.net.pelvotro.vpaguard.di.module.activity.taskOfficerList

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListPresenter

@Module
class TaskOfficerListActivityModule{
    /**
     * Dagger calls this at most once per activity-scoped component and reuses the resulting
     * presenter inside that component.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager): TaskOfficerListPresenter {
        return TaskOfficerListPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
    }
}
