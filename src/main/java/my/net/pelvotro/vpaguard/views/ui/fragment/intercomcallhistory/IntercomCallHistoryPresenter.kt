/*
 * Presenter for the call history screen; the endpoints argument is accepted but not stored, and
 * nothing is added.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class IntercomCallHistoryPresenter(
  xtendEndpoints: XtendEndpoints
) : BasePresenter<IntercomCallHistoryView>() {

}
