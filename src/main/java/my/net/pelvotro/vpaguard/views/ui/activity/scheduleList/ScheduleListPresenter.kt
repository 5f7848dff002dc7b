/*
 * Drives a schedule list screen for one security check series. loadData binds an adapter and
 * starts the first fetch. getScheduleList pages through the server's filtered schedule collection
 * and caches each page in Realm. startNewPatrol creates a checking on the server and records it in
 * shared preferences and Realm. Network calls run on the io scheduler, and their results reach the
 * view on the Android main thread. loadData must run before getScheduleList, because it sets the
 * series uuid that the fetch reads.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.scheduleList

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.patrol.SecurityCheckSery
import my.net.pelvotro.vpaguard.model.patrolchecking.BodyCreateSecurityChecking
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeriesLocation
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation
import my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries
import my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.adapter.AdapterSchedule

import java.util.ArrayList

class ScheduleListPresenter(private val xtendEndpoints: XtendEndpoints,
                            private val sharedPreferencesManager: SharedPreferencesManager,
                            private val context: Application,
                            internal val dbManager: DbManager) :
        BasePresenter<ScheduleListView>() {

    /**
     * Set by loadData; as a lateinit, reading it before then throws, so getScheduleList cannot be
     * the first call.
     */
    private lateinit var seriesUuid: String
    /**
     * True while the last response reported more pages; it gates every fetch that is not a
     * refresh.
     */
    private var nextPage = false
    /**
     * The next page number to request, starting at 1; it is reset on refresh and advanced from
     * each response.
     */
    private var page = 1

    fun loadData(uuid: String) {
        this.seriesUuid = uuid
        // The list starts empty, so the size check below holds on every call and each call
        // triggers a refreshing fetch; fetched rows reach the view through scheduleFetched, not
        // through this list.
        val listSchedule: MutableList<SecurityCheckSchedules> =
                ArrayList()

        val adapter =
                AdapterSchedule(listSchedule, dbManager.findDbUserProfile()?.timeZone)
        // Clicks are forwarded to the view, and the null-safe call drops them while no view is
        // attached.
        adapter.setOnItemClickListener {
            view?.itemClicked(it)
        }

        if (listSchedule.size < 1) {
            getScheduleList(true)
        }
        // The adapter is handed over synchronously, before the asynchronous fetch returns.
        view?.dataLoaded(adapter)
    }

    fun getScheduleList(refresh: Boolean) {
        // A refresh always fetches; a plain call fetches only if the previous response said more
        // pages remain, so asking past the last page sends no request.
        if (refresh || nextPage) {
            if (refresh) {
                page = 1
            }
            xtendEndpoints.getScheduleFilteredCollection(1, seriesUuid, 1, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On refresh every stored SecurityCheckSchedules row is deleted before
                        // this page is written, in one transaction, so the cache is replaced
                        // rather than merged; later pages are upserted on top.
                        dbManager.getRealm().executeTransaction { realm ->
                            if (refresh) {
                                realm.delete(SecurityCheckSchedules::class.java)
                            }
                            dbManager.getRealm().insertOrUpdate(it.embedded.securitySchedules)
                        }

                        view?.scheduleFetched(it.embedded.securitySchedules, refresh)
                        // Example: a response with page 2 and pageCount 3 sets page to 3 and
                        // nextPage to true; page 3 of 3 sets nextPage to false, which stops paging
                        // until the next refresh.
                        page = it.page + 1
                        nextPage = it.pageCount > it.page
                    },
                            {
                                it.printStackTrace()
                                val content = handleErrors(it)

                                // handleErrors turns the throwable into content; a null message
                                // falls back to fixed text.
                                view?.showMessage(content.message
                                        ?: "unknown error. Please try again later.")
                            })
        }
    }

    fun setPatrolStatus() {
        sharedPreferencesManager.putDataBoolean("isPatrol", true)
    }

    fun startNewPatrol(securityCheckSeriesUuid: String,
                       securityCheckSeriesScheduleUuid: String,
                       securityCheckSery: SecurityCheckSery,
                       securityCheckSeriesLocation: List<*>) {
        val body = BodyCreateSecurityChecking(securityCheckSeriesUuid, "", securityCheckSeriesScheduleUuid)
        xtendEndpoints.createSecurityChecking(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The current time serves as the id that links the stored start-id preference
                    // to the DbPatrolAuditLocation row written below.
                    val startLongId = System.currentTimeMillis()
                    // These preferences are written before the Realm transaction, so they stay set
                    // even if the database write below fails.
                    sharedPreferencesManager.putDataString("uuidSecurityChecking", it.uuid)
                    sharedPreferencesManager.putDataString("lastActivity", PatrolAuditLocationActivity::class.java.name)
                    sharedPreferencesManager.putDataString("seriesName", securityCheckSery.name)
                    sharedPreferencesManager.putDataLong("currentCheckingStartID", startLongId)
                    sharedPreferencesManager.putDataString("securityCheckingSeriesUUID", securityCheckSeriesUuid)


                    // A manual transaction, so the audit location row and all series location rows
                    // commit together or not at all.
                    dbManager.getRealm().beginTransaction()
                    try {
                    val obj = DbPatrolAuditLocation()
                    obj.startLongId = startLongId
                    obj.securityCheckingUuid = it.uuid
                    obj.sendProgress = false
                    dbManager.getRealm().insertOrUpdate(obj)
                    // The list is untyped, so any element that is not a
                    // SecurityCheckSeriesLocation is skipped without notice.
                    for (seriesLocation in securityCheckSeriesLocation) {
                        if (seriesLocation is SecurityCheckSeriesLocation) {
                            val dbSecurityCheckSeries = DbSecurityCheckSeries(seriesLocation.uuid, seriesLocation.order, DbLocationSecurityCheckSeries(seriesLocation.location.uuid, seriesLocation.location.name, seriesLocation.location.location, seriesLocation.location.latitude, seriesLocation.location.longitude, seriesLocation.location.altitude, seriesLocation.location.mapping, seriesLocation.location.qrCodeValue), seriesLocation.securityCheckSeries, securityCheckSeriesUuid)
                            dbManager.getRealm().insertOrUpdate(dbSecurityCheckSeries)
                        }
                    }
                    dbManager.getRealm().commitTransaction()
                    } catch (e: Throwable) {
                        // Rolls back only while a transaction is still open, then rethrows, so
                        // view.startNewPatrol is not reached.
                        if (dbManager.getRealm().isInTransaction) {
                            dbManager.getRealm().cancelTransaction()
                        }
                        throw e
                    }

                    view?.startNewPatrol()
                }, {
                    it.printStackTrace()
                    handleErrors(it).let {
                        view?.showMessage(it.message
                                ?: "Unknown error. Please try again later")
                    }
                })
    }
}
