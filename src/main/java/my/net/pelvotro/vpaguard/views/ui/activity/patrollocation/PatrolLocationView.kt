/*
 * Screen contract for the patrol location presenter: loadData is called after both requests
 * succeed and loadDataFailed when either fails, and each time it passes the adapters built for
 * that load.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrollocation

import my.net.pelvotro.vpaguard.model.patrollocation.ResponseSecurityCheckingSeriesLocation
import my.net.pelvotro.vpaguard.model.patrollocation.ResponseSecuritySchedules
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.adapter.AdapterPatrolLocation
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.adapter.AdapterPatrolSchedules

interface PatrolLocationView : BaseView {

    fun loadData(responseSecurityCheckingSeriesLocation: ResponseSecurityCheckingSeriesLocation?,
                 adapterPatrolLocation: AdapterPatrolLocation,
                 responseSecuritySchedules: ResponseSecuritySchedules?,
                 adapterPatrolSchedules: AdapterPatrolSchedules)

    /**
     * message may be null, as it is taken straight from the error content that handleErrors
     * builds.
     */
    fun loadDataFailed(message: String?,
                       adapterPatrolLocation: AdapterPatrolLocation,
                       adapterPatrolSchedules: AdapterPatrolSchedules)

}
