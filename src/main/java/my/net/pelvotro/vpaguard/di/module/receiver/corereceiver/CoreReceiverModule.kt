/*
 * Provides the core receiver helper, built from the shared preferences manager in the Dagger
 * graph.
 */
package my.net.pelvotro.vpaguard.di.module.receiver.corereceiver

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.receivers.corereceiver.CoreReceiverUtils
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager

@Module class CoreReceiverModule {
    /**
     * ActivityScope means the component carrying that scope builds this helper once and reuses it.
     */
    @Provides @ActivityScope internal fun provideCoreReceiverUtils(sharedPreferencesManager: SharedPreferencesManager) : CoreReceiverUtils {
        return CoreReceiverUtils(sharedPreferencesManager)
    }
}
