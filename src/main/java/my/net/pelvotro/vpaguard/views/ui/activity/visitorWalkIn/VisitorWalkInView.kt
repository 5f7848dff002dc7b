/*
 * Callbacks the walk-in presenter uses to return either the stored visitor types or an error
 * message.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn

import my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface VisitorWalkInView : BaseView{
    fun successFetchVisitorTypes(visitorList : ArrayList<VisitorType>)
    fun failedFetch(message: String)
}
