/*
 * Activity-scoped Dagger component for IntercomActivity; it combines IntercomActivityModule with
 * AppComponent's exposed objects, and inject fills the activity's injected members from that
 * graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.intercom

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.intercom.IntercomActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.IntercomActivity

@ActivityScope
@Component(modules = [IntercomActivityModule::class], dependencies = [AppComponent::class])
interface IntercomActivityComponent {

    fun inject(activity: IntercomActivity)

}
