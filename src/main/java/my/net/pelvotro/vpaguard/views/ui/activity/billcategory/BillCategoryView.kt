/*
 * View contract for the bill category screen: it receives the ready adapter and handles a tapped
 * category.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billcategory

import my.net.pelvotro.vpaguard.model.billcategory.BillType
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.adapter.AdapterBill

interface BillCategoryView : BaseView {

    fun dataLoaded(adapter: AdapterBill)

    fun itemClicked(billType: BillType)

}
