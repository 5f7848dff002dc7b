/*
 * Callbacks the presenter uses to hand a loaded request or an error message to the screen.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskDetail

import my.net.pelvotro.vpaguard.model.request.Request
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface TaskDetailView: BaseView {

    fun loadData(request: Request)

    fun loadDataFailed(message: String?)
}
