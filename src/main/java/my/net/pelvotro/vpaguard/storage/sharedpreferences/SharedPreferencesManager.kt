package my.net.pelvotro.vpaguard.storage.sharedpreferences

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Reads and writes the app's key/value data in the injected SharedPreferences (the PREF_DATA file).
 * A missing key reads as the given default ("", false, 0).
 */
class SharedPreferencesManager @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun getDataString(key: String, defaultValue: String = ""): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    fun putDataString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    fun getDataBoolean(key: String, defaultValue: Boolean = false): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    fun putDataBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun getDataLong(key: String, defaultValue: Long = 0L): Long = sharedPreferences.getLong(key, defaultValue)

    fun putDataLong(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()

    fun containKey(key: String): Boolean = sharedPreferences.contains(key)

    fun clearData(key: String) = sharedPreferences.edit().remove(key).apply()

    fun clearAllData() = sharedPreferences.edit().clear().apply()
}
