/*
 * Loads tenant profiles for the tenant list screen, preferring the copy stored in Realm and
 * falling back to the remote endpoint. loadData reads the stored Tenant rows first, and in its
 * finally step either hands the view an adapter or calls getTenantList(false). getTenantList
 * fetches profiles of type "tenant" on an IO thread and writes them to Realm. Back on the main
 * thread it either builds a new adapter or, on refresh, reports the list through successRefresh.
 * Every view call goes through view?, so it is skipped while no view is attached.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.tenantList

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.userprofile.Tenant
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.adapter.AdapterTenant

class TenantListPresenter(private val xtendEndpoints: XtendEndpoints,
                          private val sharedPreferencesManager: SharedPreferencesManager,
                          private val context: Application,
                          private val dbManager : DbManager) : BasePresenter<TenantListView>() {

    fun loadData(){
        // The list starts empty, so if opening Realm or the query throws, the finally step still
        // runs and falls through to a network fetch.
        var list : MutableList<Tenant> = mutableListOf()

        // Shows the cached tenants, or fetches them when the cache is empty
        fun showTenants(){
            // A table with zero stored tenants counts as no cache and leads to
            // getTenantList(false), which then delivers the adapter.
            if (list.size > 0){
                val adapter = AdapterTenant(list)
                adapter.setOnItemClickListener {
                    view?.itemSelected(it)
                }

                view?.dataLoaded(adapter)
            }else {
                getTenantList(false)
            }
        }

        try {
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                val result = it.where(Tenant::class.java).findAll()
                if (result != null){
                    // copyFromRealm returns unmanaged copies, so the list stays usable after
                    // realm.close() below.
                    list = it.copyFromRealm(result)
                }


            }

            realm.close()
        }catch (e : Exception){
            e.printStackTrace()
        }finally {
            // Running in finally means the screen gets data or a fetch even when the Realm read
            // failed.
            showTenants()
        }
    }



    /**
     * With refresh set to true, the stored tenants are replaced and the list goes to
     * successRefresh. With false, existing rows are upserted and the view gets a new adapter.
     */
    fun getTenantList(refresh : Boolean){
        xtendEndpoints.getProfiles(null, null,"tenant")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val profiles = it.embedded.profiles
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransaction { realm ->

                        if (refresh){
                            // Clearing first makes the table match the response; without refresh,
                            // tenants missing from the response stay stored.
                            realm.delete(Tenant::class.java)
                        }
                        realm.insertOrUpdate(profiles)
                    }

                    realm.close()

                    if (refresh){
                        view?.successRefresh(profiles)
                    }
                    else{
                        val adapter = AdapterTenant(profiles)
                        adapter.setOnItemClickListener {
                            view?.itemSelected(it)
                        }

                        view?.dataLoaded(adapter)
                    }


                }, { e ->
                    e.printStackTrace()
                    view?.failedFetch(handleErrors(e).message)
                })
    }
}
