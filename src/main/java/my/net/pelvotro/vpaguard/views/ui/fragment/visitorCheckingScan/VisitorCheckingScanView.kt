/*
 * Lets the scan presenter hand results to the screen. The visitorCheckIn and visitorCheckOut
 * overloads tell apartment replies from visitor replies by parameter type. The Failed methods
 * carry either the local empty-code message or one built by handleErrors.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan

import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseApartmentCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseVisitorCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseApartmentCheckOut
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseVisitorCheckOut
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface VisitorCheckingScanView : BaseView {

    fun visitorCheckIn(responseApartmentCheckIn: ResponseApartmentCheckIn?)

    fun visitorCheckIn(responseVisitorCheckIn: ResponseVisitorCheckIn?)

    fun visitorCheckOut(responseApartmentCheckOut: ResponseApartmentCheckOut?)

    fun visitorCheckOut(responseVisitorCheckOut: ResponseVisitorCheckOut?)

    fun visitorCheckInFailed(message: String?)

    fun visitorCheckOutFailed(message: String?)

}
