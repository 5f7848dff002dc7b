/*
 * Fetches the security check series from the server and keeps them in one list shared with the
 * list adapter. onLoadData must run before onRefreshData, because it creates the adapter that a
 * refresh updates. Both methods replace the list's contents on success and report failures to the
 * view with the error's message.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrol

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.patrol.SecurityCheckSery
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.adapter.AdapterPatrol

class PatrolPresenter(private val xtendEndpoints: XtendEndpoints) : BasePresenter<PatrolView>() {

    private lateinit var adapterPatrol: AdapterPatrol
    /**
     * The same list object goes to the adapter, so loads change its contents in place and never
     * reassign it.
     */
    private var securityCheckSeries: MutableList<SecurityCheckSery> = arrayListOf()

    fun onLoadData() {
        // Each load builds a new adapter and forwards its item clicks to the view.
        adapterPatrol = AdapterPatrol(securityCheckSeries, object : AdapterPatrol.ListenerAdapterPatrol {
            override fun onClickItem(securityCheckSery: SecurityCheckSery) {
                getView()?.onClickItem(securityCheckSery)
            }
        })
        xtendEndpoints.securityCheckingSeries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clearing first makes the response replace the old items: with 3 old items
                    // and a response of 2, the list ends with 2, not 5.
                    securityCheckSeries.clear()
                    securityCheckSeries.addAll(it.embedded.securityCheckSeries)
                    getView()?.loadData(adapterPatrol)
                }, {
                    it.printStackTrace()
                    val errorResponse = it.handleErrors()
                    // The view still gets the adapter on failure, holding whatever the list held
                    // before.
                    getView()?.loadDataFailed(errorResponse.message, adapterPatrol)
                }, {

                })
    }

    fun onRefreshData() {
        xtendEndpoints.securityCheckingSeries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    securityCheckSeries.clear()
                    securityCheckSeries.addAll(it.embedded.securityCheckSeries)
                    // The adapter is given the refreshed list here because, unlike the first load,
                    // a refresh hands the view no new adapter.
                    adapterPatrol.refreshData(securityCheckSeries)
                    getView()?.refreshData()
                }, {
                    it.printStackTrace()
                    val errorResponse = it.handleErrors()
                    getView()?.refreshDataFailed(errorResponse.message)
                }, {

                })
    }

}
