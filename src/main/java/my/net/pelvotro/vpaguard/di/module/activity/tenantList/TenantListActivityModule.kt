/*
 * Provides the tenant list presenter to Dagger. The endpoint client, preferences manager,
 * application context and database manager injected here are forwarded unchanged to the
 * presenter's constructor.
 */
package my.net.pelvotro.vpaguard.di.module.activity.tenantList

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.TenantListPresenter

@Module
class TenantListActivityModule{
    /**
     * Scoped to the activity component, so repeated injections there receive the same presenter
     * rather than new ones.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application, dbManager: DbManager): TenantListPresenter{
        return TenantListPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)
    }
}
