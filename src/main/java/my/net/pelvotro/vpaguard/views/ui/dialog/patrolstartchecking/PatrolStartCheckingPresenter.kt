/*
 * Presenter for the dialog, adding nothing beyond what BasePresenter gives.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking

import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class PatrolStartCheckingPresenter : BasePresenter<PatrolStartCheckingView>() {
}
