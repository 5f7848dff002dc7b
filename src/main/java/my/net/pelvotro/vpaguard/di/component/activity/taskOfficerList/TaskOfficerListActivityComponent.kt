/*
 * Declares the activity-scoped component for TaskOfficerListActivity, combining
 * TaskOfficerListActivityModule with AppComponent's exports;
 * DaggerTaskOfficerListActivityComponent implements it and supplies the activity's presenter
 * through inject.
 */
package my.net.pelvotro.vpaguard.di.component.activity.taskOfficerList

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.taskOfficerList.TaskOfficerListActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListActivity

@ActivityScope
@Component(modules = [TaskOfficerListActivityModule::class], dependencies = [AppComponent::class])
interface TaskOfficerListActivityComponent {

    fun inject(taskOfficerListActivity: TaskOfficerListActivity)

}
