/*
 * Presenter for PatrolAuditLocationView, adding nothing beyond BasePresenter.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation

import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class PatrolAuditLocationPresenter : BasePresenter<PatrolAuditLocationView>()
