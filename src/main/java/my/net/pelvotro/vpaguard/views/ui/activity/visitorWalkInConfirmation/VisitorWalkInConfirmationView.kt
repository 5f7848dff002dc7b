/*
 * Declares the callbacks a walk-in confirmation screen gets after sending a visitor.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface VisitorWalkInConfirmationView : BaseView{
    fun failedSending(message: String)
    fun successSendVisitor()
}
