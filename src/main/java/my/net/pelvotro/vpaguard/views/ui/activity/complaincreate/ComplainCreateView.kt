/*
 * Lists the callbacks a presenter uses to drive the complaint-creation screen, from success and
 * photo removal to the category dropdown and error messages.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complaincreate

import my.net.pelvotro.vpaguard.model.complain.ComplainCategory
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface ComplainCreateView : BaseView{
    fun complainCreated()
    fun removePhoto(index: Int)
    fun showProgress()
    fun hideProgress()
    fun initDropdownCategory(listCats: List<ComplainCategory>)
    fun showErrorMessage(message: String?)
}
