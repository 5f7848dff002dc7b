/*
 * Callbacks the visitor history presenter uses to reach its screen. The screen gets a cache-backed
 * adapter, fetched pages, or an error message. It also supplies a Context.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout

import android.content.Context

import my.net.pelvotro.vpaguard.model.visitorHistory.Visitor
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.adapter.AdapterHistoryVisitorCheckInOut

interface HistoryVisitorCheckInOutView : BaseView {

    fun loadData(adapter: AdapterHistoryVisitorCheckInOut)

    fun doClickItem()

    /**
     * refresh is true when the list replaces the shown data and false when it is the next page to
     * append.
     */
    fun gotDataOnline(it: MutableList<Visitor>, refresh: Boolean)

    fun failedLoadData(errorMessage: String)

    fun getViewContext(): Context?
}
