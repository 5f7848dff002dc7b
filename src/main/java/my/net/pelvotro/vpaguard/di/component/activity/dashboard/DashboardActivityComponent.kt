/*
 * Activity-scoped Dagger component for DashboardActivity; it combines DashboardActivityModule with
 * the objects AppComponent exposes, and inject fills the activity's injected members from that
 * graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.dashboard

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.dashboard.DashboardActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity

@ActivityScope
@Component(modules = [DashboardActivityModule::class], dependencies = [AppComponent::class])
interface DashboardActivityComponent {

    fun inject(dashboardActivity: DashboardActivity)

}
