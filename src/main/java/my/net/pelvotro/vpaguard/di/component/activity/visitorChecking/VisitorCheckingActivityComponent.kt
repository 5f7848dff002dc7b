/*
 * Declares the activity-scoped component for VisitorCheckingActivity, combining
 * VisitorCheckingActivityModule with AppComponent's exports;
 * DaggerVisitorCheckingActivityComponent implements it and injects the activity's presenter
 * through inject.
 */
package my.net.pelvotro.vpaguard.di.component.activity.visitorChecking

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.visitorChecking.VisitorCheckingActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking.VisitorCheckingActivity

@ActivityScope
@Component(modules = [VisitorCheckingActivityModule::class], dependencies = [AppComponent::class])
interface VisitorCheckingActivityComponent {

    fun inject(visitorCheckingActivity: VisitorCheckingActivity)

}
