/*
 * Declares an activity-scoped Dagger component that requires an AppComponent, uses
 * ScheduleListActivityModule, and whose inject() fills a ScheduleListActivity's injected members.
 */
package my.net.pelvotro.vpaguard.di.component.activity.scheduleList

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.scheduleList.ScheduleListActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.ScheduleListActivity

@ActivityScope
@Component(modules = [ScheduleListActivityModule::class], dependencies = [AppComponent::class])
interface ScheduleListActivityComponent {

    fun inject(scheduleListActivity: ScheduleListActivity)

}
