/*
 * Callbacks the presenter uses to drive the task list screen: installing the adapter, delivering a
 * fetched page with its replace-or-append flag, forwarding row taps, and showing messages.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList

import my.net.pelvotro.vpaguard.model.taskOfficer.Task
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.adapter.AdapterOfficerTask

interface TaskOfficerListView: BaseView {
    fun itemClicked(task: Task)
    fun dataLoaded(adapter: AdapterOfficerTask)
    fun requestFetched(listTask: List<Task>, renew: Boolean)
    fun showMessage(message: String)
}
