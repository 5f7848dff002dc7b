/*
 * Gathers the storage and network steps that a cloud-messaging service needs. It saves and updates
 * panic records in the database, resets the remembered screen to the dashboard, and reads patrol
 * and last-screen values from shared preferences. A new messaging token is always stored locally,
 * but it is posted to the server through sendTokenToServer only while the isLogin flag is set.
 */
package my.net.pelvotro.vpaguard.services.cloudmessaging

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.firebase.BodyPostTokenFirebase
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.db.panic.DbPanic
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity

import org.jetbrains.anko.AnkoLogger

class FCMServiceUtils(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val dbManager: DbManager,
    private val xtendEndpoints: XtendEndpoints
) : AnkoLogger {

    fun onSaveDataPanic(dbPanic: DbPanic) {
        dbManager.insertDbPanicAsync(dbPanic)
    }

    /**
     * Starts the type update for the given notification, then looks the record up again by uuid.
     * The result is nullable because it comes straight from that lookup.
     */
    fun onUpdateTypeDataPanic(uuid: String, notificationUuid: String): DbPanic? {
        dbManager.updateTypeDbPanicAsync(uuid, notificationUuid)
        return dbManager.findDbPanicByUuid(uuid)
    }

    /**
     * Removes the stored panic-detail uuid and saves DashboardActivity's class name as
     * lastActivity, so getLastActivity then returns the dashboard.
     */
    fun onClearLastActivityAndUuidPanicDetail() {
        sharedPreferencesManager.clearData("uuidPanicDetail")
        val dashboardAct = DashboardActivity::class.java.name
        sharedPreferencesManager.putDataString("lastActivity", dashboardAct)
    }

    fun getLastActivity(): String {
        return sharedPreferencesManager.getDataString("lastActivity")
    }

    fun getPatrolStatus() : Boolean {
        return sharedPreferencesManager.getDataBoolean("isPatrol")
    }

    fun onSaveNewTokenFcm(token: String) {
        sharedPreferencesManager.putDataString("firebaseToken", token)

        // Send new token to server when user already login
        if (sharedPreferencesManager.getDataBoolean("isLogin")) {
            sendTokenToServer(
                token,
                xtendEndpoints
            )
        }
    }

}

fun sendTokenToServer(
    token: String,
    xtendEndpoints: XtendEndpoints
) {
    val firebase = BodyPostTokenFirebase(token)
    // A blank token such as "  " is skipped. The trim only guards this check; the untrimmed token
    // is what gets sent.
    if (token.trim().isNotEmpty()) {
        // The request runs on the io scheduler and reports back on the main thread. Success and
        // completion are ignored, and an error is only printed.
        xtendEndpoints.postTokenFirebase(firebase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                { error ->
                    error.printStackTrace()
                },
                {

                }
            )
    }
}
