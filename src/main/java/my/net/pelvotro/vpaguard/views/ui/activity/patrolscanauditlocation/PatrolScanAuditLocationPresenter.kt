/*
 * Checks a scanned QR code against the stored value for an audit location and records the scan,
 * sending it to the server or saving it in Realm. onScanQRCode reads the user's secret and the
 * location from dbManager and checks, in order, the location value, the scanned text, the secret
 * and the hashHmac match. Each failed check reports its own message. On a match it posts the scan
 * when the device is online and, if that succeeds, marks the location scanned. When offline or
 * when the request fails, saveOfflineData adds the scan to the current patrol record and marks the
 * location scanned. Shared preferences keys "uuidSecurityChecking" and "currentCheckingStartID"
 * tie a scan to the current patrol.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.text.SimpleDateFormat
import java.util.Locale

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.patrolscanauditlocation.BodyPatrolScanSecurityAuditLocation
import my.net.pelvotro.vpaguard.model.patrolscanauditlocation.ResponsePatrolScanSecurityAuditLocation
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation
import my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.ScanSecurityCheckingAuditLocation
import my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.hashHmac
import my.net.pelvotro.vpaguard.utils.extensionfunction.isNetworkConnected
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class PatrolScanAuditLocationPresenter(private val xtendEndpoints: XtendEndpoints,
                                       private val sharedPreferencesManager: SharedPreferencesManager,
                                       private val context: Application,
                                       private val dbManager: DbManager) : BasePresenter<PatrolScanAuditLocationView>() {

    fun onLoadData() {

        // Only passed to the view here; onScanQRCode reads the key again instead of using the
        // view's copy.
        val uuidSecurityChecking: String = sharedPreferencesManager.getDataString("uuidSecurityChecking")

        getView()?.loadData(securityCheckingUuid = uuidSecurityChecking)
    }

    fun onScanQRCode(qrCode: String?, uuidSecurityAuditLocation: String) {

        // Taken once, so the request's scannedAt and any offline record carry the same time.
        val currentTime: Long = System.currentTimeMillis()

        val userProfile: DbUserProfile? = dbManager.findDbUserProfile()
        val secretCode: String? = userProfile?.secret

        // A missing location or one with a null qrCodeValue ends in "Invalid QR data".
        val location: DbLocationSecurityCheckSeries? = dbManager
                .getRealm()
                .where(DbLocationSecurityCheckSeries::class.java)
                .equalTo("uuid", uuidSecurityAuditLocation)
                .findFirst()

        val qrCodeValue: String? = location?.qrCodeValue

        if (qrCodeValue != null) {

            if (qrCode != null) {
                if (secretCode != null) {
                    // The stored value must equal hashHmac of the scanned text with the user's
                    // secret; the raw scanned text is never compared to it.
                    if (qrCodeValue == hashHmac(qrCode, secretCode)) {

                        // With no connection the request is skipped and the scan is saved locally
                        // at once.
                        if (isNetworkConnected(context)) {

                            val uuidSecurityChecking: String = sharedPreferencesManager.getDataString("uuidSecurityChecking")

                            // Locale.US keeps digits ASCII, HH gives a 24-hour clock, and the time
                            // is written in the device's default time zone.
                            val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                            val patrolScanSecurityAuditLocation: BodyPatrolScanSecurityAuditLocation = BodyPatrolScanSecurityAuditLocation(securityCheckingUuid = uuidSecurityChecking
                                    , scannedAt = simpleDateFormat.format(currentTime)
                                    , locationUuid = location?.uuid)

                            // Callbacks run on the main thread, so the Realm writes in both
                            // branches and the view calls happen there.
                            xtendEndpoints.patrolScanSecurityAuditLocation(bodyPatrolScanSecurityAuditLocation = patrolScanSecurityAuditLocation)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer<ResponsePatrolScanSecurityAuditLocation> {

                                        updateLocationScanState(location?.uuid)

                                        getView()?.scanQRCode() //ok
                                    }, Consumer<Throwable> {
                                        // Any error, network or server, falls back to the local
                                        // save and still reports success to the view.
                                        it.printStackTrace()

                                        // keep the scan locally when the request fails
                                        saveOfflineData(location?.uuid, currentTime)
                                        getView()?.scanQRCode() //ok
                                    })
                        } else {
                            saveOfflineData(location?.uuid, currentTime)
                            getView()?.scanQRCode() //ok
                        }
                    } else {
                        getView()?.scanQRCodeFailed("QR Code is not match")
                    }
                } else {
                    getView()?.scanQRCodeFailed("Invalid user secret code") //fail
                }
            } else {
                getView()?.scanQRCodeFailed("Invalid QR Code value") //fail
            }
        } else {
            getView()?.scanQRCodeFailed(message = "Invalid QR data")
        }
    }

    /**
     * Saves nothing if no patrol record has a startLongId equal to the stored
     * currentCheckingStartID, or if locationUuid is null. In both cases the location is also left
     * unmarked.
     */
    private fun saveOfflineData(locationUuid: String?, time: Long) {

        val currentCheckingStartLongId: Long = sharedPreferencesManager.getDataLong("currentCheckingStartID")

        val currentSecurityChecking: DbPatrolAuditLocation? = dbManager.getRealm().where(DbPatrolAuditLocation::class.java)
                .equalTo("startLongId", currentCheckingStartLongId)
                .findFirst()

        if (currentSecurityChecking != null) {

            val scanSecurityCheckingAuditLocation = ScanSecurityCheckingAuditLocation()

            scanSecurityCheckingAuditLocation.locationUuid = locationUuid ?: return
            scanSecurityCheckingAuditLocation.scanTime = time

            // The append and insertOrUpdate share one manual transaction and are committed
            // together.
            dbManager.getRealm().beginTransaction()
            currentSecurityChecking.securityCheckingAuditLocations?.add(scanSecurityCheckingAuditLocation)
            dbManager.getRealm().insertOrUpdate(currentSecurityChecking)
            dbManager.getRealm().commitTransaction()

            // The scanned flag is set afterwards in a separate transaction, so a failure there
            // keeps the stored scan.
            updateLocationScanState(locationUuid)
        }
    }

    /**
     * Queries the location again by uuid; a null or unknown uuid leaves everything unchanged.
     */
    private fun updateLocationScanState(locationUuid: String?) {

        val location: DbLocationSecurityCheckSeries? = dbManager
                .getRealm()
                .where(DbLocationSecurityCheckSeries::class.java)
                .equalTo("uuid", locationUuid)
                .findFirst()

        if (location != null) {

            dbManager.getRealm().executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    location.scanned = true
                    realm.insertOrUpdate(location)
                }
            })
        }
    }

    /**
     * Reports a failure only when qrCode is null; any other input does nothing.
     */
    fun scanQrCode(qrCode: String?, uuidSecurityAuditLocation: String) {
        if (qrCode == null) {
            getView()?.scanQRCodeFailed(message = "No scan result found") //fail
        }
    }
}
