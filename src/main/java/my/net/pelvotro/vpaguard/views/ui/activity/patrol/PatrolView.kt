/*
 * Callbacks the patrol presenter uses to drive the screen. First-load results arrive with the
 * adapter to install, refresh results come without one, and item taps are forwarded here.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrol

import my.net.pelvotro.vpaguard.model.patrol.SecurityCheckSery
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.adapter.AdapterPatrol

interface PatrolView : BaseView {

    fun loadData(adapterPatrol: AdapterPatrol)

    fun loadDataFailed(message: String, adapterPatrol: AdapterPatrol)

    fun onClickItem(securityCheckSery: SecurityCheckSery)

    fun refreshData()

    fun refreshDataFailed(message: String)

}
