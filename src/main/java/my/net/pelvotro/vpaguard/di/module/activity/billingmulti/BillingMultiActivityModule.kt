/*
 * Supplies BillingMultiPresenter to the activity-level graph from the Xtend endpoints, Application
 * context, database manager and preference manager.
 */
package my.net.pelvotro.vpaguard.di.module.activity.billingmulti

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.BillingMultiPresenter

@Module
class BillingMultiActivityModule {
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager) = BillingMultiPresenter(xtendEndpoints, context, dbManager, sharedPreferencesManager)
}
