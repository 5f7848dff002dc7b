/*
 * Declares the activity-scoped component whose one method injects a
 * VisitorWalkInConfirmationActivity, taking bindings from VisitorWalkInConfirmationActivityModule
 * and the rest from AppComponent as a dependency.
 */
package my.net.pelvotro.vpaguard.di.component.activity.visitorWalkInConfirmation

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivity

/**
 * Carrying the scope lets scoped bindings be held once per component instance.
 */
@ActivityScope
@Component(modules = [VisitorWalkInConfirmationActivityModule::class], dependencies = [AppComponent::class])
interface VisitorWalkInConfirmationActivityComponent {

    fun inject(visitorWalkInConfirmationActivity: VisitorWalkInConfirmationActivity)

}
