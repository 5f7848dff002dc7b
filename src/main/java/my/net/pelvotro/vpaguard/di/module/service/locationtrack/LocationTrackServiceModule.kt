/*
 * Gives Dagger a LocationTrackServiceUtils, built from the Xtend endpoints and the shared
 * preferences manager.
 */
package my.net.pelvotro.vpaguard.di.module.service.locationtrack

import dagger.Module
import dagger.Provides
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.services.locationtrack.LocationTrackServiceUtils
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager

@Module
class LocationTrackServiceModule {
    /**
     * The graph must already provide both arguments, and ActivityScope keeps one instance for the
     * lifetime of each component with that scope.
     */
    @Provides
    @ActivityScope
    internal fun provideLocationTrackServiceUtils(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager): LocationTrackServiceUtils {
        return LocationTrackServiceUtils(xtendEndpoints, sharedPreferencesManager)
    }
}
