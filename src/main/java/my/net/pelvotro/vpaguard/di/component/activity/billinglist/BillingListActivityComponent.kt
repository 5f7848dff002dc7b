/*
 * Activity-scoped Dagger component for BillingListActivity; it combines BillingListActivityModule
 * with AppComponent's exposed objects, and inject fills the activity's injected members from that
 * graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.billinglist

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.billinglist.BillingListActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.BillingListActivity

@ActivityScope
@Component(modules = [BillingListActivityModule::class], dependencies = [AppComponent::class])
interface BillingListActivityComponent {

    fun inject(billingListActivity: BillingListActivity)

}
