/*
 * Presenter for the check-in/out detail screen, built with XtendEndpoints and adding nothing to
 * BasePresenter.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class HistoryVisitorDetailCheckInOutPresenter(xtendEndpoints: XtendEndpoints) : BasePresenter<HistoryVisitorDetailCheckInOutView>() {
}
