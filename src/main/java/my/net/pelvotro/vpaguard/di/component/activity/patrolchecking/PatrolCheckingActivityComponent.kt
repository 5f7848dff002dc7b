/*
 * Declares an activity-scoped Dagger component built from PatrolCheckingActivityModule plus an
 * AppComponent dependency, whose inject() fills the injected members of a PatrolCheckingActivity.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrolchecking

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrolchecking.PatrolCheckingActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.PatrolCheckingActivity

@ActivityScope
@Component(modules = [PatrolCheckingActivityModule::class], dependencies = [AppComponent::class])
interface PatrolCheckingActivityComponent {

    fun inject(patrolCheckingActivity: PatrolCheckingActivity)

}
