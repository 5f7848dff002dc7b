/*
 * Contract for the check-in/out detail activity, adding nothing to BaseView.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface HistoryVisitorDetailCheckInOutView : BaseView
