/*
 * Builds its own dependency graph from the application-wide component when the receiver is
 * created, then reads the stored login flag through the injected helper on every broadcast.
 */
package my.net.pelvotro.vpaguard.receivers.corereceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import my.net.pelvotro.vpaguard.di.component.receiver.corereceiver.DaggerCoreReceiverComponent
import my.net.pelvotro.vpaguard.di.module.receiver.corereceiver.CoreReceiverModule
import my.net.pelvotro.vpaguard.views.base.App

class CoreReceiver : BroadcastReceiver() {

    @Inject
    lateinit var coreReceiverUtils: CoreReceiverUtils

    /**
     * Injection happens in the constructor because a BroadcastReceiver has no injection hook of
     * its own, so App.appComponent must already be set before the receiver is created.
     */
    init {
        DaggerCoreReceiverComponent.builder()
            .appComponent(App.appComponent)
            .coreReceiverModule(CoreReceiverModule())
            .build()
            .inject(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        coreReceiverUtils.isLogin()
    }
}
