/*
 * Supplies the panic-list presenter. Dagger resolves the endpoints, preferences, application
 * context and database manager, then invokes this provider when the activity's component first
 * needs the presenter.
 */
package my.net.pelvotro.vpaguard.di.module.activity.panicList

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.panicList.PanicListPresenter

@Module
class PanicListActivityModule {
    /**
     * Preferences come before context here, as in the dashboard provider, because the constructor
     * call is positional.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(
        xtendEndpoints: XtendEndpoints,
        sharedPreferencesManager: SharedPreferencesManager,
        context: Application,
        dbManager: DbManager
    ): PanicListPresenter {
        return PanicListPresenter(
            xtendEndpoints,
            sharedPreferencesManager,
            context,
            dbManager
        )
    }
}
