/*
 * Supplies the cloud messaging service helper, combining shared preferences, the database manager
 * and the endpoints taken from the Dagger graph.
 */
package my.net.pelvotro.vpaguard.di.module.service.cloudmessaging

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.services.cloudmessaging.FCMServiceUtils
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager

@Module() class FCMServiceModule {
    @Provides
    @ActivityScope
    internal fun provideFCMServiceUtils(sharedPreferencesManager: SharedPreferencesManager, dbManager: DbManager, xtendEndpoints: XtendEndpoints) : FCMServiceUtils {
        return FCMServiceUtils(sharedPreferencesManager, dbManager, xtendEndpoints)
    }
}
