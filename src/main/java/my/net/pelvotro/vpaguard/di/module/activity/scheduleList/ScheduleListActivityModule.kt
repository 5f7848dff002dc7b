/*
 * Dagger module that supplies ScheduleListPresenter from the endpoints, preferences, Application
 * and database manager.
 */
package my.net.pelvotro.vpaguard.di.module.activity.scheduleList

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.ScheduleListPresenter

@Module
class ScheduleListActivityModule {

    /**
     * The binding is keyed by the ScheduleListPresenter return type, so sharing the
     * providePresenter name with other modules causes no conflict. One instance is kept for the
     * life of each ActivityScope component.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager,
                                  context: Application, dbManager: DbManager)
            : ScheduleListPresenter =
            ScheduleListPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)

}
