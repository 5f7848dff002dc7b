/*
 * Reads the stored login flag from shared preferences for the core receiver.
 */
package my.net.pelvotro.vpaguard.receivers.corereceiver

import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager

class CoreReceiverUtils(
    private val sharedPreferencesManager: SharedPreferencesManager
) {

    /**
     * Returns whatever boolean SharedPreferencesManager holds under the key isLogin.
     */
    fun isLogin(): Boolean {
        return sharedPreferencesManager.getDataBoolean("isLogin")
    }

}
