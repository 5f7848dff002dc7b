/*
 * Declares the ActivityScope injector for FCMService, with FCMServiceModule and AppComponent as
 * the sources of its bindings.
 */
package my.net.pelvotro.vpaguard.di.component.service.cloudmessaging

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.service.cloudmessaging.FCMServiceModule
import my.net.pelvotro.vpaguard.services.cloudmessaging.FCMService

@ActivityScope
@Component(modules = [FCMServiceModule::class], dependencies = [AppComponent::class])
interface FCMServiceComponent {

    /**
     * This is the only member; it injects the service and exposes nothing else.
     */
    fun inject(fcmService: FCMService)

}
