/*
 * Callbacks that BillingMultiPresenter uses to push the user, billing lists, the receipt header,
 * payment success and error messages to the screen.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingmulti

import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt
import my.net.pelvotro.vpaguard.model.billinglist.Billing
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface BillingMultiView: BaseView {

    fun toastMessage(message: String)
    fun userFetched(tempDbUser: DbUserProfile)
    /**
     * refNumber is null when stored bills are listed, and it is set after a payment.
     */
    fun billingFetched(billing: List<Billing>, guardName: String, refNumber: String?)
    fun successPayment()
    fun setBillingHeader(billingHeader: ResponseBillingReceipt?)

}
