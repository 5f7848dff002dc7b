/*
 * Declares the activity-scoped component for TenantListActivity, linking TenantListActivityModule
 * with AppComponent's exports; DaggerTenantListActivityComponent implements it and sets the
 * activity's presenter via inject.
 */
package my.net.pelvotro.vpaguard.di.component.activity.tenantList

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.tenantList.TenantListActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.TenantListActivity

@ActivityScope
@Component(modules = [TenantListActivityModule::class], dependencies = [AppComponent::class])
interface TenantListActivityComponent {

    fun inject(tenantListActivity: TenantListActivity)

}
