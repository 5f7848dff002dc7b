/*
 * Dagger module that supplies SettingPresenter. The class is declared open, so it can be
 * subclassed.
 */
package my.net.pelvotro.vpaguard.di.module.activity.setting

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.setting.SettingPresenter

@Module
open class SettingActivityModule {

    /**
     * The constructor takes endpoints, Application, database manager and preferences, in the same
     * order as the parameters. Dagger fills each one by type, and ActivityScope keeps one
     * presenter per scoped component.
     */
    @Provides
    @ActivityScope
    internal fun providerSettingPresenter(xtendEndpoints: XtendEndpoints, context: Application,
                                          dbManager: DbManager, sharedPreferencesManager: SharedPreferencesManager): SettingPresenter =
            SettingPresenter(xtendEndpoints, context, dbManager, sharedPreferencesManager)
}
