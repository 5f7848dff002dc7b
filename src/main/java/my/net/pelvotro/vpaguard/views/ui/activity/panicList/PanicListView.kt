/*
 * Callback the presenter uses to hand over the adapter and whether the panic list is empty.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.panicList

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.adapter.AdapterPanic

interface PanicListView : BaseView{

  fun loadNotificationPanic(adapterPanic: AdapterPanic, isEmpty: Boolean)

}
