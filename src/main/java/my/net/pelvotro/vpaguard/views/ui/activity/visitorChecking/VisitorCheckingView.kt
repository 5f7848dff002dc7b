/*
 * The contract the activity implements so the presenter can attach; it adds nothing to BaseView.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface VisitorCheckingView: BaseView{
}
