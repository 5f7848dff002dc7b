/*
 * Wraps the offline upload so the network receiver needs only one call. The actual work is done by
 * OfflinePatrol.sendData, which receives the endpoints and the database.
 */
package my.net.pelvotro.vpaguard.receivers.networkreceiver

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.offline.OfflinePatrol

class NetworkChangeReceiverUtils(
    private val xtendEndpoints: XtendEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val dbManager: DbManager
) {

    /**
     * In the code shown, this is called only from NetworkChangeReceiver, after connectivity has
     * been confirmed.
     */
    fun sendOfflineData() {
        OfflinePatrol.sendData(
            xtendEndpoints,
            dbManager
        )
    }

}
