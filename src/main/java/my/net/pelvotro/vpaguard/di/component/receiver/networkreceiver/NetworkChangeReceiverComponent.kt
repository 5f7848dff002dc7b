/*
 * Declares the ActivityScope injector for NetworkChangeReceiver, with NetworkChangeReceiverModule
 * and AppComponent as binding sources; DaggerNetworkChangeReceiverComponent implements it.
 */
package my.net.pelvotro.vpaguard.di.component.receiver.networkreceiver

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.receiver.networkreceiver.NetworkChangeReceiverModule
import my.net.pelvotro.vpaguard.receivers.networkreceiver.NetworkChangeReceiver

@ActivityScope
@Component(modules = [NetworkChangeReceiverModule::class], dependencies = [AppComponent::class])
interface NetworkChangeReceiverComponent {

    /**
     * This is its only member, so it exposes no bindings for other components.
     */
    fun inject(networkChangeReceiver: NetworkChangeReceiver)

}
