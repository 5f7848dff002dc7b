/*
 * Supplies BillingDetailPresenter to the activity-level graph from the shared Xtend endpoints,
 * preference manager, database manager and Application context.
 */
package my.net.pelvotro.vpaguard.di.module.activity.billingdetail

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.BillingDetailPresenter

@Module
class BillingDetailActivityModule {
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager) = BillingDetailPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
}
