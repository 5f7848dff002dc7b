/*
 * Callbacks the billing list presenter uses to update its screen: drop-down adapters and lists,
 * fetched bills, selection and menu state, search bar state and messages.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billinglist

import my.net.pelvotro.vpaguard.model.billinglist.Billing
import my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.adapter.AdapterBilling

interface BillingListView: BaseView {
    fun locationGroupFetched(locationGroup: List<LocationGroup>)
    fun locationGroupLoaded(adapter: LocationGroupAdapter)
    fun unitAdapter(adapter: LocationGroupAdapter)
    /**
     * renew is true for a refreshed first page, and nextPage tells whether more pages can be
     * loaded.
     */
    fun billingFetched(listBilling: List<Billing>, renew: Boolean, nextPage: Boolean)
    fun dataLoaded(adapter: AdapterBilling)
    fun itemClicked(billing: Billing)
    fun doMultiPayment(listUuid: List<String>)
    fun updateViewItem(uuid: String)
    fun updateMenu(visible: Boolean)
    fun searchVisibility(visible: Boolean)
    fun searchLabel(label: String)
    fun setUnitList(items: List<LocationGroup>)
    fun clearListViewChecked()
    fun showMessage(message: String)
}
