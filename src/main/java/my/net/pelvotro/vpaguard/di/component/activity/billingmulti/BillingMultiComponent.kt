/*
 * Activity-scoped Dagger component for BillingMultiActivity; it combines
 * BillingMultiActivityModule with AppComponent's exposed objects, and inject fills the activity's
 * injected members from that graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.billingmulti

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.billingmulti.BillingMultiActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.BillingMultiActivity

@ActivityScope
@Component(modules = [BillingMultiActivityModule::class], dependencies = [AppComponent::class])
interface BillingMultiComponent {

    fun inject(billingMultiActivity: BillingMultiActivity)

}
