/*
 * Provides the panic detail presenter with the API endpoints, application context and preferences
 * manager. No database manager is passed.
 */
package my.net.pelvotro.vpaguard.di.module.activity.panicdetail

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetail.PanicDetailPresenter

@Module
class PanicDetailActivityModule{
    /**
     * Because of the activity scope, a second injection inside the same component reuses this
     * presenter rather than calling the provider again.
     */
    @Provides
    @ActivityScope
    internal fun providePanicDetailPresenter(xtendEndpoints: XtendEndpoints, context: Application, sharedPreferencesManager: SharedPreferencesManager): PanicDetailPresenter{
        return PanicDetailPresenter(xtendEndpoints, context, sharedPreferencesManager)
    }
}
