/*
 * Declares the dialog-scoped component that injects a PatrolStartCheckingDialog, with
 * PatrolStartCheckingDialogModule for bindings and AppComponent as a dependency.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.patrolstartchecking

import dagger.Component

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.dialog.patrolstartchecking.PatrolStartCheckingDialogModule
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking.PatrolStartCheckingDialog

/**
 * Scoped bindings are held once per component instance.
 */
@DialogScope
@Component(modules = [PatrolStartCheckingDialogModule::class], dependencies = [AppComponent::class])
interface PatrolStartCheckingDialogComponent {

    fun inject(patrolStartCheckingDialog: PatrolStartCheckingDialog)

}
