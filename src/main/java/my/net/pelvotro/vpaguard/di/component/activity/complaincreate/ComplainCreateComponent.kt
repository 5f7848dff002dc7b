/*
 * Activity-scoped Dagger component for ComplainCreateActivity; it combines
 * ComplainCreateActivityModule with the objects AppComponent exposes, and inject fills the
 * activity's injected members from that graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.complaincreate

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.complaincreate.ComplainCreateActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.complaincreate.ComplainCreateActivity

@ActivityScope
@Component(modules = [ComplainCreateActivityModule::class], dependencies = [AppComponent::class])
interface ComplainCreateComponent {

    fun inject(complainCreateActivity: ComplainCreateActivity)

}
