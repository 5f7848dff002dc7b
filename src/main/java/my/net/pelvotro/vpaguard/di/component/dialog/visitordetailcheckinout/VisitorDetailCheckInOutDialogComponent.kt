/*
 * Declares the dialog-scoped component that injects a VisitorDetailCheckInOutDialog, binding
 * through VisitorDetailCheckInOutDialogModule with AppComponent as a dependency.
 */
package my.net.pelvotro.vpaguard.di.component.dialog.visitordetailcheckinout

import dagger.Component

import my.net.pelvotro.vpaguard.di.DialogScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialogModule
import my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialog

/**
 * The scope lets scoped bindings live once per component instance.
 */
@DialogScope
@Component(modules = [VisitorDetailCheckInOutDialogModule::class], dependencies = [AppComponent::class])
interface VisitorDetailCheckInOutDialogComponent {

    fun inject(visitorDetailCheckInOutDialog: VisitorDetailCheckInOutDialog)

}
