/*
 * Drives the billing list screen. It pages billings from the server into Realm, reads cached ones
 * back into an AdapterBilling, and keeps the location group and unit drop-down lists along with a
 * multi-selection of bills. Both drop-down lists keep a placeholder at index 0, so an index of 0,
 * or one past the end, means no filter. fetchUnitsInLocation fills units, and filterUnitsByAddress
 * narrows filteredUnits from that list through observeUnitByAddress. Server results reach the
 * screen through BillingListView callbacks after being moved to the main thread.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billinglist

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Sort
import java.util.Locale
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.billinglist.Billing
import my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup
import my.net.pelvotro.vpaguard.model.userprofile.Tenant
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.adapter.AdapterBilling

/**
 * Maps a billing status to a hex color string, ignoring case and surrounding spaces. For example,
 * " Paid " becomes "paid" and gives "#34b780", while any status not listed gives "#F2674C".
 */
fun getStatusColor(status: String): String{
    return when(status.trim().lowercase(Locale.US)){
        "paid" -> "#34b780"
        "pending" -> "#EEB640"
        "cancelled" -> "#565656"
        "refunded" -> "#1A4982"
        else -> "#F2674C"
    }
}

class BillingListPresenter(private val xtendEndpoints: XtendEndpoints, private val sharedPreferencesManager: SharedPreferencesManager, private val context: Application, val dbManager: DbManager) : BasePresenter<BillingListView>() {
    /**
     * True when the last page fetched reported more pages. While it is false, a non-refresh
     * getBillingList call does nothing.
     */
    var nextPage = false
    /**
     * Next page number to request. It is reset to 1 on refresh and set from each response
     * afterwards.
     */
    var page = 1
    private val locationGroup: MutableList<LocationGroup> = mutableListOf()
    var units: MutableList<Tenant> = mutableListOf()
    val filteredUnits: MutableList<LocationGroup> = mutableListOf()
    /**
     * Uuids of bills picked by long press. While this list is non-empty, a tap toggles selection
     * instead of opening the bill.
     */
    private val longClickUuid = mutableListOf<String?>()
    fun saveState(visible: Boolean) {
        sharedPreferencesManager.putDataBoolean(SEARCH_STATE_VISIBILITY, visible)
    }
    /**
     * Pushes the saved search bar visibility to the view, showing the bar when nothing was saved.
     */
    fun getState() {
        view?.searchVisibility(sharedPreferencesManager.getDataBoolean(SEARCH_STATE_VISIBILITY, true))
    }
    /**
     * Fetches one page of billings. With refresh it starts again from page 1 and clears the
     * selection; without it, it loads the current page only when nextPage is set. The indexes pick
     * from the drop-down lists, where 0 means no filter.
     */
    fun getBillingList(refresh: Boolean, searchText: String? = null, locIndex: Int, unitIndex: Int) {
        if (refresh || nextPage) {
            if (refresh) {
                page = 1
                longClickUuid.clear()
                view?.clearListViewChecked()
            }
            // Blank search text sends no address filter; any other text is trimmed.
            val search = if (!searchText.isNullOrBlank()) searchText.trim() else null
            // An index past the loaded groups also yields null; for example, index 3 with only 3
            // groups loaded.
            val locationGroupUuid = if (locIndex > 0) {
                if (locationGroup.size > locIndex) {
                    locationGroup[locIndex].uuid
                } else {
                    null
                }
            } else {
                null
            }
            val filteredProfiles = if (unitIndex > 0) {
                if (filteredUnits.size > unitIndex) {
                    filteredUnits[unitIndex].uuid
                } else {
                    null
                }
            } else {
                null
            }
            // a selected unit replaces both the search text and the location group filter
            val unitSelected = unitIndex > 0 && filteredUnits.size > unitIndex

            xtendEndpoints.billingCollection(
                page = page,
                address = if (unitSelected) null else search,
                locationGroupUuid = if (unitSelected) null else locationGroupUuid,
                userProfileUuid = filteredProfiles)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Runs synchronously on the main thread. A refresh empties the Billing
                        // table first, so the cache then holds only the new first page.
                        dbManager.realm.executeTransaction { realm ->
                            if (refresh) {
                                realm.delete(Billing::class.java)
                            }
                            dbManager.realm.insertOrUpdate(it.embedded.listBilling)
                        }
                        // For example, page 2 of 3 sets page to 3 and nextPage to true. Page 3 of
                        // 3 sets nextPage to false, which stops further loading.
                        page = it.page + 1
                        nextPage = it.pageCount > it.page
                        view?.billingFetched(it.embedded.listBilling, refresh, nextPage)
                    }, {
                        it.printStackTrace()
                        // Shows the message of the throwable returned by handleErrors, or a
                        // fallback text when that message is null.
                        val throwable = it.handleErrors()
                        view?.showMessage(throwable.message ?: "unknown error. Please try again later.")
                    }, {}
            )
        }
    }
    /**
     * Builds the list adapter from cached bills with status "New", newest first, copied out of
     * Realm so they are detached from the Realm instance. An empty cache triggers an unfiltered
     * refresh from the server.
     */
    fun loadData() {
        val billings = mutableListOf<Billing>()
        dbManager.realm.where(Billing::class.java)
                .equalTo("billingStatus", "New")
                .sort("createdAt", Sort.DESCENDING)
                .findAll()?.let { billings.addAll(dbManager.realm.copyFromRealm(it)) }
        val userProfile = dbManager.findDbUserProfile()

        val billingListAdapter = AdapterBilling(billings, userProfile?.timeZone)
        // A tap opens the bill unless a selection is active; in that case the tap adds the bill to
        // the selection or removes it.
        billingListAdapter.setOnItemClickListener { billing, viewCell ->
            if (longClickUuid.size < 1) {
                view?.itemClicked(billing)
            } else {
                multipleSelected(billing, viewCell)
            }

        }
        if (billings.size < 1) {
            getBillingList(refresh = true, locIndex = 0, unitIndex = 0)
        }
        view?.dataLoaded(billingListAdapter)
    }
    /**
     * Shows cached location groups at once, sorted by name after the placeholder, then asks the
     * server for a current list.
     */
    fun fetchLocalLocationGroup() {
        locationGroup.clear()
        locationGroup.add(LocationGroup("- Location Group -", "all", "-"))
        dbManager.realm.where(LocationGroup::class.java).sort("name").findAll()?.let {
            locationGroup.addAll(dbManager.realm.copyFromRealm(it).toList())
        }        //Populate
        val locationGroupAdapter = LocationGroupAdapter(context,  locationGroup)
        view?.locationGroupLoaded(locationGroupAdapter)
        //refresh to server
        getLocationGroups()
    }
    private fun getLocationGroups() {
        xtendEndpoints.getLocationGroups()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Replaces the Realm cache in the background, while the in-memory list is
                    // rebuilt straight from the response without waiting for that write.
                    dbManager.realm.executeTransactionAsync { realm ->
                        realm.delete(LocationGroup::class.java)
                        realm.insertOrUpdate(it.embedded.locationGroup)
                    }
                    locationGroup.clear()
                    locationGroup.add(LocationGroup("- Location Group -", "all", "-"))
                    locationGroup.addAll(it.embedded.locationGroup.toMutableList())

                    view?.locationGroupFetched(locationGroup)
                }, {
                    // Failures are only logged, so the cached groups stay on screen.
                    it.printStackTrace()
                })
    }



    /**
     * Resets the unit list to its placeholder and gives the view an adapter over that same list
     * object. Later changes to filteredUnits show up in the adapter once it is notified.
     */
    fun prepareUnitAdapter() {
        filteredUnits.clear()
        filteredUnits.add(LocationGroup("- Block / Unit -", "all", "-"))
        val locationGroupAdapter = LocationGroupAdapter(context,  filteredUnits)
        view?.unitAdapter(locationGroupAdapter)
    }
    /**
     * Loads tenant profiles for the chosen location group into units; index 0 asks for all groups.
     * It then rebuilds filteredUnits, narrowed by previousSearch when one is given and otherwise
     * one entry per profile. An out-of-range index does nothing.
     */
    fun fetchUnitsInLocation(locIndex: Int, previousSearch: String?) {
        if (locationGroup.size > locIndex) {
            val group = locationGroup[locIndex]
            val locationGroupUuid = if (locIndex > 0) {
                group.uuid
            } else {
                null
            }
            xtendEndpoints.getProfiles(locationGroupUuid, null, "tenant")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ profile ->
                        units = profile.embedded.profiles.toMutableList()
                        filteredUnits.clear()
                        filteredUnits.add(LocationGroup("- Block / Unit -", "all", "-"))

                        // With a previous search, the list is filled item by item and published to
                        // the view only on completion.
                        if (previousSearch != null) {
                            observeUnitByAddress(previousSearch)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        filteredUnits.add(it)
                                    }, {
                                        it.printStackTrace()
                                    }, {
                                        view?.setUnitList(filteredUnits)
                                    })
                        } else {
                            for (p in profile.embedded.profiles) {
                                // A missing address shows as "-"; a missing role or uuid becomes
                                // an empty string.
                                val pFiltered = LocationGroup(p.address ?: "-", p.role ?: "", p.uuid ?: "")
                                filteredUnits.add(pFiltered)
                            }
                            view?.setUnitList(filteredUnits)
                        }
                    }, {
                        it.printStackTrace()
                    })
        }
    }
    /**
     * Re-narrows the current units by address text. Blank text leaves the list as it is.
     */
    fun filterUnitsByAddress(address: String) {
        if (address.trim().isNotEmpty()) {
            filteredUnits.clear()
            filteredUnits.add(LocationGroup("- Block / Unit -", "all", "-"))
            observeUnitByAddress(address)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        filteredUnits.add(it)
                    }, {
                        it.printStackTrace()
                        // On error, the entries found so far are still published.
                        view?.setUnitList(filteredUnits)
                    }, {
                        view?.setUnitList(filteredUnits)
                    })
        }
    }
    /**
     * Emits one entry for each unit in units whose address contains a match for the text, then
     * completes. Units without an address are skipped.
     */
    internal fun observeUnitByAddress(address: String): Observable<LocationGroup> {
        return Observable.create<LocationGroup> {
            try {
                // The text becomes part of a case-insensitive pattern. With COMMENTS, whitespace
                // in the text is ignored, so "b 12" matches "B12". A pattern that does not compile
                // is reported through onError.
                val regex = Regex(".*$address.*", setOf(RegexOption.IGNORE_CASE, RegexOption.COMMENTS))
                for (p in units) {
                    if (p.address != null) {
                        if (p.address?.let{x -> regex.containsMatchIn(x) } == true) {
                            val pFiltered = LocationGroup(p.address ?: "-", p.role ?: "", p.uuid ?: "")
                                it.onNext(pFiltered)
                        }
                    }
                }
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                // Completion is signalled in every case, and that signal is what makes the callers
                // publish the unit list.
                it.onComplete()
            }
        }
    }
    /**
     * Sends the view a "location/search/unit" label with "-" for each unset part. For example,
     * locIndex 0, search " Block A " and unit index 0 give "-/Block A/-".
     */
    fun buildSearchLabel(search: String?, locIndex: Int, filteredIndex: Int) {
        val loc = if (locIndex > 0) {
            if (locationGroup.size > locIndex) {
                locationGroup[locIndex].name
            } else {
                "-"
            }
        } else {
            "-"
        }
        val s = if (!search.isNullOrBlank()) search.trim() else "-"
        val f = if (filteredIndex > 0) {
            if (filteredUnits.size > filteredIndex) {
                filteredUnits[filteredIndex].name
            } else {
                "-"
            }
        } else {
            "-"
        }
        view?.searchLabel("$loc/$s/$f")
    }

    fun onLongClickPerformed(billing: Billing, view: View) {
        multipleSelected(billing, view)
    }

    /**
     * Toggles a bill in the selection, coloring its row primary when picked and white when not. It
     * then has the view refresh that row and show the multi-select menu only while something is
     * selected.
     */
    private fun multipleSelected(billing: Billing, viewCell: View) {
        if (longClickUuid.contains(billing.uuid)) {
            viewCell.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            longClickUuid.remove(billing.uuid)
        } else {
             viewCell.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            longClickUuid.add(billing.uuid)
        }
        view?.updateViewItem(billing.uuid)
        view?.updateMenu(longClickUuid.size > 0)
    }
    /**
     * Passes the selected uuids, minus nulls, to the view for payment. An empty selection does
     * nothing.
     */
    fun payMultiple() {
        if (longClickUuid.size > 0) {
            view?.doMultiPayment(longClickUuid.filterNotNull())
        }
    }

    companion object {
        /**
         * Preference key for whether the search bar is shown.
         */
        const val SEARCH_STATE_VISIBILITY = "search_state_visibility"
    }


}//end class
