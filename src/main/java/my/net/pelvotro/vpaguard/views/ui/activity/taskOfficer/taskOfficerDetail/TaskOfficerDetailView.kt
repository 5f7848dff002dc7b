/*
 * Callbacks that report results to the task-detail screen: the loaded task with its status list
 * and user profile, load and send failures with messages, acceptance, and lists of image paths and
 * notes.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail

import my.net.pelvotro.vpaguard.model.taskOfficer.Task
import my.net.pelvotro.vpaguard.model.taskOfficer.TaskNote
import my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface TaskOfficerDetailView:BaseView {
    fun loadData(task: Task?, taskStatusList: List<TaskStatus>, me: DbUserProfile?)
    fun loadDataFailed(message: String?)
    fun loadRefreshed(taskResult: Task?)
    fun completeSend(message:String?)
    fun failedSend(message: String?)
    fun completeAccepting()
    fun assignPath(index: Int)
    fun assignImage(listPath: List<String>, counter: Int, refresh: Boolean)
    fun successNote(noteList: List<TaskNote>, counter: Int, refresh: Boolean)
}
