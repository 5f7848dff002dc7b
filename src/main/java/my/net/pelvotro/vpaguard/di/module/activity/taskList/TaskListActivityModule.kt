/*
 * Gives Dagger the task list presenter, built from four dependencies it takes from the graph: the
 * endpoint client, preferences manager, application context and database manager.
 */
package my.net.pelvotro.vpaguard.di.module.activity.taskList

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListPresenter

@Module
class TaskListActivityModule{
    /**
     * The activity scope makes Dagger cache the result, so all injections within one activity
     * component share a single presenter.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager): TaskListPresenter {
        return TaskListPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
    }
}
