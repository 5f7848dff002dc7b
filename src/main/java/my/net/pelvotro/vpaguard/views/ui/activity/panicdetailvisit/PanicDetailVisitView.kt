/*
 * Callbacks the panic-detail presenter uses to give the view either the panic detail with
 * directions from the guard's location, or a failure message.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit

import android.location.Location

import java.text.ParseException

import my.net.pelvotro.vpaguard.model.google.direction.ResponseGoogleDirection
import my.net.pelvotro.vpaguard.model.panicdetail.ResponsePanicDetail
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface PanicDetailVisitView : BaseView {

    /**
     * Implementations may throw ParseException while handling the data.
     */
    @Throws(ParseException::class)
    fun loadData(responsePanicDetail: ResponsePanicDetail?,
                 responseGoogleDirection: ResponseGoogleDirection,
                 locationGuard: Location)

    fun loadDataFailed(message: String?)

}
