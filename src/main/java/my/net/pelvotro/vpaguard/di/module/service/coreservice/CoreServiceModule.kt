/*
 * Provides the core service helper, built from the shared preferences manager supplied by Dagger.
 */
package my.net.pelvotro.vpaguard.di.module.service.coreservice

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.services.coreservice.CoreServiceUtil
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager

@Module
class CoreServiceModule {
    /**
     * ActivityScope keeps one helper per component of that scope after the first request.
     */
    @Provides @ActivityScope internal fun provideCoreServiceUtil(sharedPreferencesManager: SharedPreferencesManager) : CoreServiceUtil {
        return CoreServiceUtil(sharedPreferencesManager)
    }
}
