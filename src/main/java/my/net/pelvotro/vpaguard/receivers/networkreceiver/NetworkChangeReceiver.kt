/*
 * Responds to broadcasts by checking for a network connection and, when one is present, asking the
 * injected helper to upload offline patrol data. The helper comes from a component built in the
 * constructor on top of App.appComponent.
 */
package my.net.pelvotro.vpaguard.receivers.networkreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import my.net.pelvotro.vpaguard.di.component.receiver.networkreceiver.DaggerNetworkChangeReceiverComponent
import my.net.pelvotro.vpaguard.di.module.receiver.networkreceiver.NetworkChangeReceiverModule
import my.net.pelvotro.vpaguard.utils.extensionfunction.isNetworkConnected
import my.net.pelvotro.vpaguard.views.base.App

class NetworkChangeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var utils: NetworkChangeReceiverUtils

    init {
        DaggerNetworkChangeReceiverComponent.builder()
            .appComponent(App.appComponent)
            .networkChangeReceiverModule(NetworkChangeReceiverModule())
            .build()
            .inject(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The null check must come first because isNetworkConnected needs a real context. When
        // there is no connection the broadcast is ignored, so nothing is sent until a later
        // broadcast finds the network up.
        if (context != null && isNetworkConnected(context)) {
            utils.sendOfflineData()
        }
    }
}
