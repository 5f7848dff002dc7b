/*
 * Supplies the task detail screen's presenter to Dagger. It builds the presenter from the endpoint
 * client, shared preferences manager, application context and database manager that other modules
 * already bind.
 */
package my.net.pelvotro.vpaguard.di.module.activity.taskDetail

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.taskDetail.TaskDetailPresenter

@Module
class TaskDetailActivityModule{
    /**
     * Because of the scope annotation, Dagger creates one presenter per activity-scoped component
     * and hands that same instance to every injection site inside it.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager): TaskDetailPresenter{
        return TaskDetailPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
    }

}
