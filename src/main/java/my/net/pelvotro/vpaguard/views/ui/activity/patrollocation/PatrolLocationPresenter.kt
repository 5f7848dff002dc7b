/*
 * Loads the patrol data for one uuid by fetching its security schedules and then its check series
 * locations, and hands both results, with two list adapters, to the attached view. The adapters
 * wrap the presenter's own mutable lists, so refilling those lists changes what the adapters
 * report without building new ones. The view hears back once, after both requests succeed, or as
 * soon as either one fails.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrollocation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.patrollocation.ResponseSecuritySchedules
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeriesLocation
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.adapter.AdapterPatrolLocation
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.adapter.AdapterPatrolSchedules

class PatrolLocationPresenter(private val xtendEndpoints: XtendEndpoints,
                              private val dbManager: DbManager) : BasePresenter<PatrolLocationView>() {

    private lateinit var adapterPatrolLocation: AdapterPatrolLocation
    private lateinit var adapterPatrolSchedules: AdapterPatrolSchedules

    private var responseSecuritySchedules: ResponseSecuritySchedules? = null

    private var securityCheckSeriesLocation: MutableList<SecurityCheckSeriesLocation> = arrayListOf()
    private var securitySchedules: MutableList<SecurityCheckSchedules> = arrayListOf()

    fun onLoadData(uuid: String) {

        // A fresh pair of adapters is made on every call, but both wrap the same two list fields,
        // which the stream below clears and refills.
        adapterPatrolLocation = AdapterPatrolLocation(securityCheckSeriesLocation)
        adapterPatrolSchedules = AdapterPatrolSchedules(securitySchedules)

        // Schedules are loaded first, then the series locations of the same uuid
        xtendEndpoints.getSchedulesCollection(uuid, 1, 1)
                .flatMap {
                    // Kept so the schedules response can reach the view together with the second
                    // response; if the first request fails, this field and the schedules list keep
                    // their earlier contents.
                    responseSecuritySchedules = it
                    securitySchedules.clear()
                    securitySchedules.addAll(it.embedded.securitySchedules)
                    xtendEndpoints.securityCheckingSeriesLocation(uuid = uuid, page = 1)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Cleared before refilling, so a repeated load replaces the old
                            // locations instead of appending to them.
                            securityCheckSeriesLocation.clear()
                            securityCheckSeriesLocation.addAll(it.embedded.securityCheckSeriesLocation)

                            view?.loadData(it, adapterPatrolLocation, responseSecuritySchedules, adapterPatrolSchedules)

                        }, {
                    // The adapters are passed as they are, so the view gets the lists in whatever
                    // state the earlier steps left them, possibly with schedules already refreshed
                    // but old locations.
                    it.printStackTrace()
                    val content = handleErrors(it)
                    view?.loadDataFailed(content.message, adapterPatrolLocation, adapterPatrolSchedules)
                }, {

                        }
                )
    }

}
