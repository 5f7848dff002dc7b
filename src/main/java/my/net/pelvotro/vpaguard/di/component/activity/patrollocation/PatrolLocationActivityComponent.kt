/*
 * Declares an activity-scoped Dagger component built from PatrolLocationActivityModule plus an
 * AppComponent dependency, whose inject() fills the injected members of a PatrolLocationActivity.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrollocation

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrollocation.PatrolLocationActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.PatrolLocationActivity

@ActivityScope
@Component(modules = [PatrolLocationActivityModule::class], dependencies = [AppComponent::class])
interface PatrolLocationActivityComponent {

    fun inject(patrolLocationActivity: PatrolLocationActivity)

}
