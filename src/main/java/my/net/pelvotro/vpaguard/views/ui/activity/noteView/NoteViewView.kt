/*
 * Callbacks the presenter uses to report the send outcome to the screen.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.noteView

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface NoteViewView : BaseView{
    fun failedSend(message: String?)
    fun completeSend(message: String?)
}
