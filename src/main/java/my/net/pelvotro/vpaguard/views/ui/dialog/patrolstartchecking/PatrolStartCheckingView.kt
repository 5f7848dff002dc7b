/*
 * Contract the dialog fulfils for its presenter, with nothing beyond BaseView.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface PatrolStartCheckingView : BaseView {
}
