/*
 * Walk-in screen callbacks: the locally stored visitor types on success, or a message when none
 * exist.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn

import my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import java.util.ArrayList

interface VisitorCheckingWalkInView : BaseView {

    fun successFetchVisitorTypes(visitorTypes: ArrayList<VisitorType>)

    fun failedFetch(message: String)

}
