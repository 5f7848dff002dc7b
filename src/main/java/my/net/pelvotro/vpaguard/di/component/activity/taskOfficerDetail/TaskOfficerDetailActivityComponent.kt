/*
 * Declares the activity-scoped component for TaskOfficerDetailActivity, joining
 * TaskOfficerDetailActivityModule with AppComponent's exports;
 * DaggerTaskOfficerDetailActivityComponent implements it and delivers the activity's presenter
 * through inject.
 */
package my.net.pelvotro.vpaguard.di.component.activity.taskOfficerDetail

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.taskOfficerDetail.TaskOfficerDetailActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail.TaskOfficerDetailActivity

@ActivityScope
@Component(modules = [TaskOfficerDetailActivityModule::class], dependencies = [AppComponent::class])
interface TaskOfficerDetailActivityComponent {

    fun inject(taskOfficerDetailActivity: TaskOfficerDetailActivity)

}
