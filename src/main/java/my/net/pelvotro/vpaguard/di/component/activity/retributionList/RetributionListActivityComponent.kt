/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, uses
 * RetributionListActivityModule, and whose inject() fills a RetributionListActivity from one
 * presenter per component.
 */
package my.net.pelvotro.vpaguard.di.component.activity.retributionList

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.retributionList.RetributionListActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.RetributionListActivity

@ActivityScope
@Component(modules = [RetributionListActivityModule::class], dependencies = [AppComponent::class])
interface RetributionListActivityComponent {

    fun inject(retributionListActivity: RetributionListActivity)

}
