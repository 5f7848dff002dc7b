/*
 * Declares a dialog-scoped component whose one method injects a PatrolAuditLocationDialog, drawing
 * bindings from PatrolAuditLocationDialogModule and from AppComponent as a dependency.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.patrolauditlocation

import dagger.Component

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.dialog.patrolauditlocation.PatrolAuditLocationDialogModule
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation.PatrolAuditLocationDialog

/**
 * Scoped bindings last as long as the component instance.
 */
@DialogScope
@Component(modules = [PatrolAuditLocationDialogModule::class], dependencies = [AppComponent::class])
interface PatrolAuditLocationDialogComponent {

    fun inject(patrolAuditLocationDialog: PatrolAuditLocationDialog)

}
