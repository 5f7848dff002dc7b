/*
 * Declares a dialog-scoped component that injects a PatrolDetailDialog, with
 * PatrolDetailDialogModule for its own bindings and AppComponent as a dependency.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.patroldetail

import dagger.Component

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.dialog.patroldetail.PatrolDetailDialogModule
import my.net.pelvotro.vpaguard.views.ui.dialog.patroldetail.PatrolDetailDialog

/**
 * Scoped bindings are kept once per component instance.
 */
@DialogScope
@Component(modules = [PatrolDetailDialogModule::class], dependencies = [AppComponent::class])
interface PatrolDetailDialogComponent {

    fun inject(patrolDetailDialog: PatrolDetailDialog)

}
