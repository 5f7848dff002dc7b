/*
 * Declares the ActivityScope injector for CoreService from CoreServiceModule and AppComponent;
 * DaggerCoreServiceComponent implements it.
 */
package my.net.pelvotro.vpaguard.di.component.service.coreservice

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.service.coreservice.CoreServiceModule
import my.net.pelvotro.vpaguard.services.coreservice.CoreService

@ActivityScope
@Component(modules = [CoreServiceModule::class], dependencies = [AppComponent::class])
interface CoreServiceComponent {

    /**
     * This is its single member, so other components can draw no bindings from it.
     */
    fun inject(coreService: CoreService)

}
