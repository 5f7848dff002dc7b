/*
 * Activity-scoped Dagger component for BillCategoryActivity; it combines
 * BillCategoryActivityModule with the objects AppComponent exposes, and inject fills the
 * activity's injected members from that graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.billcategory

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.billcategory.BillCategoryActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.BillCategoryActivity

@ActivityScope
@Component(modules = [BillCategoryActivityModule::class], dependencies = [AppComponent::class])
interface BillCategoryActivityComponent {

    fun inject(billCategoryActivity: BillCategoryActivity)

}
