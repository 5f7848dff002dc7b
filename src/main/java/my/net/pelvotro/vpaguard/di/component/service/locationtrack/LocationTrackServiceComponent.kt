/*
 * Declares the ActivityScope injector for LocationTrackService, fed by LocationTrackServiceModule
 * and AppComponent; DaggerLocationTrackServiceComponent implements it.
 */
package my.net.pelvotro.vpaguard.di.component.service.locationtrack

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.service.locationtrack.LocationTrackServiceModule
import my.net.pelvotro.vpaguard.services.locationtrack.LocationTrackService

@ActivityScope
@Component(modules = [LocationTrackServiceModule::class], dependencies = [AppComponent::class])
interface LocationTrackServiceComponent {

    /**
     * Takes the exact service type, so a subclass gets only this class's injected members.
     */
    fun inject(locationTrackService: LocationTrackService)

}
