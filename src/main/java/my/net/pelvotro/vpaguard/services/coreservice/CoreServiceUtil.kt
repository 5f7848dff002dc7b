/*
 * Reports true only when a non-empty string is stored under the "uuidPanicDetail" preference key,
 * which CoreService uses to decide whether to start location tracking.
 */
package my.net.pelvotro.vpaguard.services.coreservice

import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager

class CoreServiceUtil(private val sharedPreferencesManager: SharedPreferencesManager) {

    fun checkRunningPanicDetail(): Boolean
    {
        val panicDetailUUID = sharedPreferencesManager.getDataString("uuidPanicDetail")
        if (!panicDetailUUID.isEmpty())
            return true

        return false
    }
}
