/*
 * Declares the activity-scoped component for TaskListActivity, pairing TaskListActivityModule with
 * AppComponent's exports; DaggerTaskListActivityComponent implements it and sets the activity's
 * presenter through inject.
 */
package my.net.pelvotro.vpaguard.di.component.activity.taskList

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.taskList.TaskListActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListActivity

@ActivityScope
@Component(modules = [TaskListActivityModule::class], dependencies = [AppComponent::class])
interface TaskListActivityComponent {

    fun inject(taskListActivity: TaskListActivity)

}
