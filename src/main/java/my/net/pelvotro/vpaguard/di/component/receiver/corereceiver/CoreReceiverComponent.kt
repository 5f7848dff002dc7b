/*
 * Declares the ActivityScope injector for CoreReceiver, taking bindings from CoreReceiverModule
 * and AppComponent; DaggerCoreReceiverComponent implements it.
 */
package my.net.pelvotro.vpaguard.di.component.receiver.corereceiver

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.receiver.corereceiver.CoreReceiverModule
import my.net.pelvotro.vpaguard.receivers.corereceiver.CoreReceiver

@ActivityScope
@Component(modules = [CoreReceiverModule::class], dependencies = [AppComponent::class])
interface CoreReceiverComponent {

    /**
     * This is its only member, and it exposes no bindings to other components.
     */
    fun inject(coreReceiver: CoreReceiver)

}
