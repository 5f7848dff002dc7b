/*
 * Supplies ChangePasswordPresenter to the activity-level graph from the shared Xtend endpoints,
 * preference manager, database manager and Application context.
 */
package my.net.pelvotro.vpaguard.di.module.activity.changePassword

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.changePassword.ChangePasswordPresenter

@Module
class ChangePasswordActivityModule {
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager) = ChangePasswordPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
}
