/*
 * Builds the network change receiver helper for Dagger from three graph bindings: the endpoints,
 * shared preferences and database manager.
 */
package my.net.pelvotro.vpaguard.di.module.receiver.networkreceiver

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.receivers.networkreceiver.NetworkChangeReceiverUtils
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager

@Module
class NetworkChangeReceiverModule {
    @Provides
    @ActivityScope
    internal fun provideUtils(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager, dbManager: DbManager): NetworkChangeReceiverUtils {
        return NetworkChangeReceiverUtils(xtendEndpoints, sharedPreferencesManager, dbManager)
    }
}
