/*
 * Presenter for PatrolScanAuditLocationView, adding nothing beyond BasePresenter.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation

import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class PatrolScanAuditLocationPresenter : BasePresenter<PatrolScanAuditLocationView>()
