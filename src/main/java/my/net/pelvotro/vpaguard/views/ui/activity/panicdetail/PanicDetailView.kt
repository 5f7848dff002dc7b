/*
 * Callbacks the panic-detail presenter calls on the main thread: one success and one failure
 * method for each of its two requests.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.panicdetail

import java.text.ParseException

import my.net.pelvotro.vpaguard.model.panicdetail.ResponsePanicDetail
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface PanicDetailView : BaseView {

    @Throws(ParseException::class)
    fun loadData(responsePanicDetail: ResponsePanicDetail?)

    fun loadDataFailed(message: String?)

    fun visit()

    fun visitFailed(message: String?)
}
