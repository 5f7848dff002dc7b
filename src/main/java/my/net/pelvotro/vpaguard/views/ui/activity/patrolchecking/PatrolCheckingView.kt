/*
 * These are the screen callbacks for the patrol list. loadData and loadDataFailed hand over the
 * adapter to attach, while refreshData and refreshDataFailed only report on an adapter the view
 * already holds.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.adapter.AdapterPatrolChecking

interface PatrolCheckingView : BaseView {

    fun loadData(adapterPatrolChecking: AdapterPatrolChecking)

    fun loadDataFailed(
        message: String?,
        adapterPatrolChecking: AdapterPatrolChecking
    )

    fun startNewPatrol()

    fun startNewPatrolFailed(message: String?)

    fun refreshData()

    fun refreshDataFailed(message: String?)

}
