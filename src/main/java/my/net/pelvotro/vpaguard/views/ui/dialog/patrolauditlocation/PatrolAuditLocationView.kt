/*
 * View contract for the audit location dialog, adding nothing to BaseView.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface PatrolAuditLocationView : BaseView
