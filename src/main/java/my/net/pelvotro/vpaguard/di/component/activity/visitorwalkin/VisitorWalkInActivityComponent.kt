/*
 * Declares the activity-scoped component that injects a VisitorWalkInActivity from
 * VisitorWalkInActivityModule, with AppComponent as a dependency.
 */
package my.net.pelvotro.vpaguard.di.component.activity.visitorwalkin

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.visitorWalkIn.VisitorWalkInActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn.VisitorWalkInActivity

/**
 * The scope annotation ties scoped bindings to one component instance.
 */
@ActivityScope
@Component(modules = [VisitorWalkInActivityModule::class], dependencies = [AppComponent::class])
interface VisitorWalkInActivityComponent {

    fun inject(visitorWalkInActivity: VisitorWalkInActivity)

}
