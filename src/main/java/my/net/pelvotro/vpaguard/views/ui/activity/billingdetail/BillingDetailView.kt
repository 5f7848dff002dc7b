/*
 * Defines the calls the billing detail presenter makes to its screen: showing the detail rows and
 * status, hiding the pay button, passing receipt rows for printing, opening the print dialog,
 * showing messages, and supplying the receipt header.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingdetail

import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.adapter.PairValueData

interface BillingDetailView : BaseView {
    fun dataDetailLoaded(listDetail: MutableList<PairValueData>, billingStatus: String?)

    fun hidePayButton()

    fun printDialog()

    /**
     * The presenter passes an empty invoiceNumber and the user profile name as guardName.
     */
    fun setBillingDataPrint(
        invoiceNumber: String,
        billing: MutableList<PairValueData>,
        title: String,
        currency: String,
        guardName: String
    )

    fun toastMessage(message: String)
    fun billingHeader(header: ResponseBillingReceipt?)
}
