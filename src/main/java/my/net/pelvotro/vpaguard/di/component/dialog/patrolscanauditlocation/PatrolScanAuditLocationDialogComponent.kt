/*
 * Declares the dialog-scoped component that injects a PatrolScanAuditLocationDialog, binding
 * through PatrolScanAuditLocationModule with AppComponent as a dependency.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.patrolscanauditlocation

import dagger.Component

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.dialog.patrolscanauditlocation.PatrolScanAuditLocationModule
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation.PatrolScanAuditLocationDialog

/**
 * The scope keeps scoped bindings once per component instance.
 */
@DialogScope
@Component(modules = [PatrolScanAuditLocationModule::class], dependencies = [AppComponent::class])
interface PatrolScanAuditLocationDialogComponent {

    fun inject(patrolScanAuditLocationDialog: PatrolScanAuditLocationDialog)

}
