/*
 * Fetches security-checking records for a uuid from XtendEndpoints on an IO thread and delivers
 * them to PatrolCheckingView on the main thread through one AdapterPatrolChecking. onLoadData
 * builds the adapter and must run before onRefreshData, which reuses it. Both keep only records
 * that have a startTime, in a list the presenter owns and the adapter reads.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.patrolchecking.SecurityChecking
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.adapter.AdapterPatrolChecking

class PatrolCheckingPresenter(
    private val xtendEndpoints: XtendEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val dbManager: DbManager
) : BasePresenter<PatrolCheckingView>() {

    private lateinit var adapterPatrolChecking: AdapterPatrolChecking


    private var securityChecking = mutableListOf<SecurityChecking>()

    fun onLoadData(uuid: String) {
        // The timezone comes from the stored user profile, and the !! throws if none is stored.
        // The adapter gets the presenter's own list object, so both read the same list.
        adapterPatrolChecking = AdapterPatrolChecking(securityChecking, dbManager.findDbUserProfile()!!.timeZone)
        xtendEndpoints.securityChecking(
            uuid,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                securityChecking.clear()
                // Records without a startTime are dropped because the adapter parses it for every
                // row. For example, three records with one null startTime give two rows.
                securityChecking.addAll(it.embedded.securityChecking.filter { securityChecking -> securityChecking.startTime != null })
                adapterPatrolChecking.refreshData(securityChecking)
                view?.loadData(adapterPatrolChecking)

            }, {
                it.printStackTrace()
                val contentError = it.handleErrors()
                // The view still gets the adapter on failure, holding the previous list, which is
                // empty on a first load.
                view?.loadDataFailed(contentError.message, adapterPatrolChecking)
            }, {

            })
    }

    /**
     * This does the same fetch and filter as onLoadData but reuses the adapter built there.
     * Calling it first fails on the uninitialized lateinit field.
     */
    fun onRefreshData(uuid: String) {
        xtendEndpoints.securityChecking(
            uuid,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                securityChecking.clear()
                securityChecking.addAll(it.embedded.securityChecking.filter { securityChecking -> securityChecking.startTime != null })
                adapterPatrolChecking.refreshData(securityChecking)
                view?.refreshData()

            }, {
                it.printStackTrace()
                val contentError = it.handleErrors()
                view?.refreshDataFailed(contentError.message)
            }, {

            })
    }

}
