/*
 * Presenter for the contact screen; the endpoints argument is accepted but not stored, and no
 * methods are added.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class IntercomContactPresenter(
    xtendEndpoints: XtendEndpoints
) : BasePresenter<IntercomContactView>() {

}
