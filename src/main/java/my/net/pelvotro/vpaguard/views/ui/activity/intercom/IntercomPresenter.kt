/*
 * Presenter for the intercom screen, built with XtendEndpoints and adding nothing to
 * BasePresenter.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.intercom

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class IntercomPresenter(xtendEndpoints: XtendEndpoints) : BasePresenter<IntercomView>(){
}
