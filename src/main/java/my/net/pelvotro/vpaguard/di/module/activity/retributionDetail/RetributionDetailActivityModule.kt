/*
 * Dagger module that supplies RetributionDetailPresenter, built from the endpoints, preferences,
 * Application and database manager.
 */
package my.net.pelvotro.vpaguard.di.module.activity.retributionDetail

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail.RetributionDetailPresenter

@Module
class RetributionDetailActivityModule {

    /**
     * Other modules also use the name providePresenter. Dagger keys bindings by return type, not
     * by method name, so there is no clash. ActivityScope keeps one presenter per scoped
     * component.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager,
                                  context: Application, dbManager: DbManager)
            : RetributionDetailPresenter =
            RetributionDetailPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)

}
