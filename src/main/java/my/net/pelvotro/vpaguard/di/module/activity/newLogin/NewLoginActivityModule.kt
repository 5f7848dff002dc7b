/*
 * Provides the login screen's presenter, handing it the API endpoints, application context,
 * database manager and preferences manager that Dagger resolves elsewhere in the graph.
 */
package my.net.pelvotro.vpaguard.di.module.activity.newLogin

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginPresenter

@Module
class NewLoginActivityModule {
    /**
     * Unlike the dashboard provider, context comes second here, because arguments are forwarded by
     * position in this presenter's constructor order.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(
        xtendEndpoints: XtendEndpoints,
        context: Application,
        dbManager: DbManager,
        sharedPreferencesManager: SharedPreferencesManager
    ): NewLoginPresenter {
        return NewLoginPresenter(
            xtendEndpoints,
            context,
            dbManager,
            sharedPreferencesManager
        )
    }
}
