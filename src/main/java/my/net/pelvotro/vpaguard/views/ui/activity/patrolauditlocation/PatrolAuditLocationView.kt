package my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.adapter.AdapterPatrolAuditLocation

interface PatrolAuditLocationView : BaseView {

    fun successDelete()

    fun initToolbar(seriesName: String)

    /**
     * isCompleted is true when every checkpoint of the patrol has been scanned.
     */
    fun loadData(adapterPatrolAuditLocation: AdapterPatrolAuditLocation, isCompleted: Boolean)

    fun loadDataFailed(message: String?, adapterPatrolAuditLocation: AdapterPatrolAuditLocation)

    fun refreshData(isCompleted: Boolean)

    fun refreshDataFailed(message: String?)

    /**
     * Gets the location uuid of the checkpoint to scan.
     */
    fun doClickScan(uuidSecurityAuditLocation: String)

    fun showToast(message: String?)

    fun completed()

    fun completedFailed(message: String?)
}
