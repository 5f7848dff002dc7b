/*
 * Declares the callbacks a complaint detail screen exposes: filling its text fields, showing image
 * paths, showing or appending chat messages with an optional guard profile, showing messages and
 * handling a missing image URL.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complaindetail

import my.net.pelvotro.vpaguard.model.complain.ComplainChat
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface ComplainDetailView : BaseView {
    fun bindDetailData(title: String, status: String, place: String, time: String, date: String, category: String)
    fun appendChat(chat: ComplainChat)
    fun renderImages(listpath: List<String>)
    fun displayChat(listchat: List<ComplainChat>, guardProfile: DbUserProfile?)
    fun showMessage(message: String, doPop: Boolean)
    fun onNoImageUrl()
    fun setRecyclerDisplay(type: Int)
}
