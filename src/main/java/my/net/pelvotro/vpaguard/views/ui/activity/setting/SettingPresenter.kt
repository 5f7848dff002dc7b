/*
 * Handles two settings actions. Signing out calls the token-revoke endpoint and, only on success,
 * wipes the local Realm data and shared preferences before telling the attached SettingView.
 * Printer handling stores and reads a Bluetooth printer address under the fixed preference key
 * "bluetoothPrinterAddress".
 */
package my.net.pelvotro.vpaguard.views.ui.activity.setting

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.login.BodyRevokeToken
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import org.jetbrains.anko.AnkoLogger

class SettingPresenter(private val xtendEndpoints: XtendEndpoints,
                       private val context: Context,
                       private val dbManager: DbManager,
                       private val sharedPreferencesManager: SharedPreferencesManager) : BasePresenter<SettingView>(), AnkoLogger {

    /**
     * The revoke body carries the access token read from preferences under the key named by
     * R.string.pref_access_token.
     */
    fun onRevokeUser() {
        val bodyRevokeToken = BodyRevokeToken(sharedPreferencesManager.getDataString(context.getString(R.string.pref_access_token)))

        // The network call runs on the IO scheduler. Results come back on the main thread, so the
        // view callbacks are safe to touch UI.
        xtendEndpoints.revokeToken(bodyRevokeToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Local data is cleared only after the server accepts the revoke. On failure
                    // nothing is deleted, and the view gets the message from handleErrors instead.
                    dbManager.realm.executeTransaction {
                        it.deleteAll()
                    }
                    sharedPreferencesManager.clearAllData()
                    view?.revokeUser()
                }) {
                    it.printStackTrace()
                    view?.revokeUserFailed(it.handleErrors().message)
                }

    }

    fun savePrinterAddress(address: String) {
        sharedPreferencesManager.putDataString("bluetoothPrinterAddress", address)
    }

    /**
     * Pushes the stored address to the view. printerAddress returns it directly to callers that
     * need a value.
     */
    fun getPrinterAddress() {
        view?.printerAddress(printerAddress())
    }

    fun printerAddress(): String {
        return sharedPreferencesManager.getDataString("bluetoothPrinterAddress")
    }

}
