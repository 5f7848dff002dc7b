/*
 * Declares the activity-scoped component for TaskDetailActivity, combining AppComponent's exports
 * with TaskDetailActivityModule; DaggerTaskDetailActivityComponent implements it and injects the
 * activity's presenter through inject.
 */
package my.net.pelvotro.vpaguard.di.component.activity.taskDetail

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.taskDetail.TaskDetailActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.taskDetail.TaskDetailActivity

@ActivityScope
@Component(modules = [TaskDetailActivityModule::class], dependencies = [AppComponent::class])
interface TaskDetailActivityComponent {

    fun inject(taskDetailActivity: TaskDetailActivity)

}
