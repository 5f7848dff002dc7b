/*
 * Builds the presenter for a panic detail visit. Unlike the other activity modules here, it
 * receives the Google endpoints alongside the API endpoints and the preferences manager.
 */
package my.net.pelvotro.vpaguard.di.module.activity.panicdetailvisit

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.google.GoogleEndpoints
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit.PanicDetailVisitPresenter

@Module
class PanicDetailVisitActivityModule{
    /**
     * All three dependencies come from elsewhere in the graph and are forwarded in constructor
     * order.
     */
    @Provides
    @ActivityScope
    internal fun providePanicDetailVisitPresenter(
        xtendEndpoints: XtendEndpoints,
        googleEndpoints: GoogleEndpoints,
        sharedPreferencesManager: SharedPreferencesManager
    ): PanicDetailVisitPresenter{
        return PanicDetailVisitPresenter(
            xtendEndpoints,
            googleEndpoints,
            sharedPreferencesManager
        )
    }
}
