package my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.patrolauditlocation.ItemSecurityAuditLocation
import my.net.pelvotro.vpaguard.model.securitycheckingcomplete.BodySecurityCheckingComplete
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation
import my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.adapter.AdapterPatrolAuditLocation

/**
 * The running patrol: its checkpoints come from the series stored when it was started, and are
 * scanned in their order.
 */
class PatrolAuditLocationPresenter(private val xtendEndpoints: XtendEndpoints,
                                   private val sharedPreferencesManager: SharedPreferencesManager,
                                   private val dbManager: DbManager,
                                   private val context: Application) : BasePresenter<PatrolAuditLocationView>() {

    private val adapterPatrolAuditLocation = AdapterPatrolAuditLocation(listOf(), context,
            object : AdapterPatrolAuditLocation.ListenerAdapterPatrolAuditLocation {

                override fun onClickScan(itemSecurityAuditLocation: ItemSecurityAuditLocation) {
                    getView()?.doClickScan(itemSecurityAuditLocation.uuid)
                }

                override fun onClickToast() {
                    getView()?.showToast("Please scan the locations in order")
                }
            })

    fun onInitToolbar() {
        getView()?.initToolbar(sharedPreferencesManager.getDataString("seriesName"))
    }

    fun onLoadData() {
        val items = getItems()

        adapterPatrolAuditLocation.refreshData(items)

        if (items.isEmpty()) {
            getView()?.loadDataFailed("No patrol location found", adapterPatrolAuditLocation)
        } else {
            getView()?.loadData(adapterPatrolAuditLocation, isCompleted(items))
        }
    }

    /**
     * Swipe (true) and a returning scan (false) both reload the stored checkpoints.
     */
    fun onRefreshData(isSwipe: Boolean) {
        val items = getItems()

        adapterPatrolAuditLocation.refreshData(items)

        if (items.isEmpty()) {
            getView()?.refreshDataFailed("No patrol location found")
        } else {
            getView()?.refreshData(isCompleted(items))
        }
    }

    /**
     * The checkpoints of the running series by order. Unscanned ones stay active, and the first of
     * them is the one to scan now.
     */
    private fun getItems(): List<ItemSecurityAuditLocation> {
        val series = dbManager.realm.where(DbSecurityCheckSeries::class.java)
                .equalTo("securityCheckSeriesUuid", sharedPreferencesManager.getDataString("securityCheckingSeriesUUID"))
                .sort("order")
                .findAll()

        val items = mutableListOf<ItemSecurityAuditLocation>()
        var scanNowSet = false

        for (checkSeries in series) {
            val location = checkSeries.location ?: continue
            val scanNow = !location.scanned && !scanNowSet
            if (scanNow) scanNowSet = true

            items.add(ItemSecurityAuditLocation(location.uuid, location.mapping, !location.scanned, scanNow, location.name))
        }

        return items
    }

    private fun isCompleted(items: List<ItemSecurityAuditLocation>) = items.none { it.isActiveScan }

    /**
     * Tells the server the running checking is complete, then stamps the end time on the stored
     * patrol, which lets the offline upload send its scans.
     */
    fun onCompleted() {
        xtendEndpoints.securityCheckingComplete(BodySecurityCheckingComplete(sharedPreferencesManager.getDataString("uuidSecurityChecking")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val patrol = dbManager.realm.where(DbPatrolAuditLocation::class.java)
                            .equalTo("startLongId", sharedPreferencesManager.getDataLong("currentCheckingStartID"))
                            .findFirst()

                    dbManager.realm.executeTransaction {
                        patrol?.endDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
                    }

                    getView()?.completed()
                }, {
                    it.printStackTrace()
                    getView()?.completedFailed(handleErrors(it).message)
                })
    }

    fun setFinishedPatrolStatus() {
        sharedPreferencesManager.putDataBoolean("isPatrol", false)
        sharedPreferencesManager.clearData("uuidSecurityChecking")
        sharedPreferencesManager.clearData("seriesName")
        sharedPreferencesManager.putDataString("lastActivity", DashboardActivity::class.java.name)
        dbManager.deleteDbSecurityCheckSeries()
    }

    /**
     * The patrol was completed elsewhere: its local state goes, as after a finished patrol.
     */
    fun deletePatrolData() {
        setFinishedPatrolStatus()
        getView()?.successDelete()
    }
}
