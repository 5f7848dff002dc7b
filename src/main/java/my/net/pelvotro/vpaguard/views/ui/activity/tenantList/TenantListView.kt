/*
 * Callbacks through which the tenant list presenter delivers an adapter, a refreshed list, a fetch
 * error message or a tapped tenant to the screen.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.tenantList

import my.net.pelvotro.vpaguard.model.userprofile.Tenant
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.adapter.AdapterTenant

interface TenantListView : BaseView{

    fun dataLoaded(adapter: AdapterTenant)
    fun failedFetch(message: String)
    fun itemSelected(tenant: Tenant)
    fun successRefresh(list: List<Tenant>)
}
