/*
 * Declares an activity-scoped Dagger component that needs an AppComponent and
 * RetributionDetailActivityModule, and whose inject() fills a RetributionDetailActivity from one
 * presenter per component instance.
 */
package my.net.pelvotro.vpaguard.di.component.activity.retributionDetail

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.retributionDetail.RetributionDetailActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail.RetributionDetailActivity

@ActivityScope
@Component(modules = [RetributionDetailActivityModule::class], dependencies = [AppComponent::class])
interface RetributionDetailActivityComponent {

    fun inject(retributionDetailActivity: RetributionDetailActivity)

}
