/*
 * Callbacks the complaint presenter makes on its screen: receiving the adapter, getting fetched
 * pages with refresh and next-page flags, and reporting taps and failures.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complain

import my.net.pelvotro.vpaguard.model.complain.Complain
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.complain.adapter.AdapterComplain

interface ComplainView : BaseView {

    fun updateData(adapter: AdapterComplain)
    fun dataFetched(data: List<Complain>, isRefresh: Boolean, nextPage: Boolean)
    fun itemClicked(item: Complain)
    fun showMessage(message: String)
}
