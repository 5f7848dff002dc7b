/*
 * Callbacks RetributionListPresenter uses to drive the screen: receive the adapter, open a clicked
 * bill, show a fetched page to replace or append, and show a message.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.retributionList

import my.net.pelvotro.vpaguard.model.retributionList.Retribution
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.adapter.AdapterRetribution

interface RetributionListView : BaseView {
    fun dataLoaded(adapter: AdapterRetribution)
    fun itemClicked(retribution: Retribution)
    fun retributionFetched(listRetribution: List<Retribution>, renew: Boolean)
    fun showMessage(message: String)
}
