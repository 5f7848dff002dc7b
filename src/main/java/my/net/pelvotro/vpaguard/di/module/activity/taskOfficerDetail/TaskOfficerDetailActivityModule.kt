/*
 * Registers how Dagger builds the officer task detail presenter. Dagger resolves the endpoint
 * client, preferences manager, application and database manager from other bindings and passes
 * them straight to the constructor in that order.
 */
package my.net.pelvotro.vpaguard.di.module.activity.taskOfficerDetail

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail.TaskOfficerDetailPresenter

@Module
class TaskOfficerDetailActivityModule{
    /**
     * The scoped binding gives each activity component one presenter instance, reused on every
     * request within that component.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager): TaskOfficerDetailPresenter{
        return TaskOfficerDetailPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
    }
}
