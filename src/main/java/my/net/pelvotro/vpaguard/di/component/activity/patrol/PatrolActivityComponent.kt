/*
 * Declares the ActivityScope Dagger component for PatrolActivity. It combines PatrolActivityModule
 * with AppComponent as a dependency, and its single inject method fills the activity's members.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrol

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrol.PatrolActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.PatrolActivity

@ActivityScope
@Component(modules = [PatrolActivityModule::class], dependencies = [AppComponent::class])
interface PatrolActivityComponent {

    fun inject(patrolActivity: PatrolActivity)

}
