/*
 * Dagger module that supplies RetributionListPresenter with the same four graph dependencies as
 * the detail module.
 */
package my.net.pelvotro.vpaguard.di.module.activity.retributionList

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.RetributionListPresenter

@Module
class RetributionListActivityModule {

    /**
     * Parameters reach the constructor in the order they are declared. Dagger resolves each one by
     * type from the graph, and ActivityScope makes it return one cached presenter per scoped
     * component.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager,
                                  context: Application, dbManager: DbManager)
            : RetributionListPresenter =
            RetributionListPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)

}
