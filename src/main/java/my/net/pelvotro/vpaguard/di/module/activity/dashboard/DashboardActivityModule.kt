/*
 * Supplies the dashboard screen's presenter to the dependency graph. Dagger resolves the four
 * collaborators from other modules and calls this provider once per activity-scoped component.
 */
package my.net.pelvotro.vpaguard.di.module.activity.dashboard

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardPresenter

@Module
class DashboardActivityModule {
    /**
     * Arguments are passed by position, so their order must follow the presenter's constructor,
     * which takes preferences before context.
     */
    @Provides
    @ActivityScope
    internal fun provideDashboardPresenter(
        xtendEndpoints: XtendEndpoints,
        sharedPreferencesManager: SharedPreferencesManager,
        context: Application,
        dbManager: DbManager
    ): DashboardPresenter {
        return DashboardPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
    }
}
