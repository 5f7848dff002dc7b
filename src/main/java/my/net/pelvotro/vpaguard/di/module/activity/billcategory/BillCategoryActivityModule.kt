/*
 * Supplies BillCategoryPresenter to the activity-level graph, built from the shared endpoints,
 * preference manager, database manager and Application.
 */
package my.net.pelvotro.vpaguard.di.module.activity.billcategory

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.BillCategoryPresenter

@Module
class BillCategoryActivityModule {
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager) = BillCategoryPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
}
