/*
 * Activity-scoped Dagger component for BillingDetailActivity; it combines
 * BillingDetailActivityModule with the objects AppComponent exposes, and inject fills the
 * activity's injected members from that graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.billingdetail

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.billingdetail.BillingDetailActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.BillingDetailActivity

@ActivityScope
@Component(modules = [BillingDetailActivityModule::class], dependencies = [AppComponent::class])
interface BillingDetailActivityComponent {

    fun inject(billingDetailActivity: BillingDetailActivity)

}
