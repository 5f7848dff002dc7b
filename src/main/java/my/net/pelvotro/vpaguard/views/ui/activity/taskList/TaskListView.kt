/*
 * Callbacks TaskListPresenter uses to drive the task list screen: handing over the adapter,
 * replacing or appending fetched requests, showing messages and forwarding item clicks.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskList

import my.net.pelvotro.vpaguard.model.request.Request
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.adapter.AdapterRequest

interface TaskListView : BaseView {
    fun requestFetched(listRequest: List<Request>, renew: Boolean)

    fun showMessage(message: String)

    fun dataLoaded(adapter: AdapterRequest)

    fun itemClicked(request: Request)
}
