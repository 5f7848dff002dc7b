/*
 * Supplies ComplainDetailPresenter to the activity-level graph from the Xtend endpoints,
 * preference manager, Application context and database manager.
 */
package my.net.pelvotro.vpaguard.di.module.activity.complaindetail

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailPresenter

@Module
public class ComplainDetailActivityModule {
    @Provides
    @ActivityScope
    internal fun providerPresenter(xtendEndpoints: XtendEndpoints,sharedPreferencesManager: SharedPreferencesManager, context: Application,dbManager: DbManager) = ComplainDetailPresenter(xtendEndpoints,sharedPreferencesManager, context, dbManager)
}
