/*
 * Declares the callbacks the check-in/out presenter calls. Each success method is overloaded so
 * the presenter can pass either an apartment result or a visitor-pass result, and each failure
 * method takes a message that may be null.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout

import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseApartmentCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseVisitorCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseApartmentCheckOut
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseVisitorCheckOut
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface VisitorCheckInOutView : BaseView {
    fun visitorCheckIn(responseApartmentCheckIn: ResponseApartmentCheckIn)

    fun visitorCheckIn(responseVisitorCheckIn: ResponseVisitorCheckIn)

    fun visitorCheckInFailed(message: String?)

    fun visitorCheckOut(responseApartmentCheckOut: ResponseApartmentCheckOut)

    fun visitorCheckOut(responseVisitorCheckOut: ResponseVisitorCheckOut)

    fun visitorCheckOutFailed(message: String?)
}
