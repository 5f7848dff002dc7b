/*
 * Activity-scoped Dagger component for ComplainDetailActivity; it combines
 * ComplainDetailActivityModule with the objects AppComponent exposes, and inject fills the
 * activity's injected members from that graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.complaindetail

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.complaindetail.ComplainDetailActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailActivity

@ActivityScope
@Component(modules = [ComplainDetailActivityModule::class], dependencies = [AppComponent::class])
interface ComplainDetailComponent {

    fun inject(complainDetailActivity: ComplainDetailActivity)

}
