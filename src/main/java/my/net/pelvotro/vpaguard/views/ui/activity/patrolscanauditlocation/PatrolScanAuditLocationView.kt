/*
 * Callbacks through which the presenter passes the activity the security-checking uuid and each
 * scan's outcome.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface PatrolScanAuditLocationView : BaseView {

    fun loadData(securityCheckingUuid: String)

    fun scanQRCode()

    fun scanQRCodeFailed(message: String?)
}
