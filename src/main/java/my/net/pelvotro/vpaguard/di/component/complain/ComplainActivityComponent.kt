/*
 * Declares the activity-scoped component that injects a ComplainActivity, taking bindings from
 * ComplainActivityModule and from AppComponent as a dependency.
 */
package my.net.pelvotro.vpaguard.di.component.complain

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.complain.ComplainActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.complain.ComplainActivity

/**
 * Scoped bindings are kept once per component instance.
 */
@ActivityScope
@Component(modules = [ComplainActivityModule::class], dependencies = [AppComponent::class])
interface ComplainActivityComponent {

    fun inject(complainActivity: ComplainActivity)

}
