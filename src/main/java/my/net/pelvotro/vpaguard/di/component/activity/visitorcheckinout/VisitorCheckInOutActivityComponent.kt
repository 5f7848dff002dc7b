/*
 * Declares the activity-scoped component that injects a VisitorCheckInOutActivity, using
 * VisitorCheckInOutActivityModule for its own bindings and AppComponent as a dependency for the
 * rest.
 */
package my.net.pelvotro.vpaguard.di.component.activity.visitorcheckinout

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.visitorcheckinout.VisitorCheckInOutActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout.VisitorCheckInOutActivity

/**
 * The scope lets scoped bindings live once per component instance.
 */
@ActivityScope
@Component(modules = [VisitorCheckInOutActivityModule::class], dependencies = [AppComponent::class])
interface VisitorCheckInOutActivityComponent {

    fun inject(visitorCheckInOutActivity: VisitorCheckInOutActivity)

}
