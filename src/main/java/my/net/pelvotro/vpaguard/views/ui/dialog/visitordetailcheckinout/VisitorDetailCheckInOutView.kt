/*
 * Contract through which the presenter hands the user's time zone string to the dialog.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface VisitorDetailCheckInOutView : BaseView {

    fun loadData(timezone: String)
}
