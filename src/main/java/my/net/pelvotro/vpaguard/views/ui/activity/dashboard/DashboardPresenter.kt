/*
 * Presenter for the dashboard screen that reads user, module and panic data from the local Realm
 * database through DbManager and passes it to the attached DashboardView. The view may be absent,
 * so each call on it is null-safe. Revoking goes through an XtendEndpoints network call, and only
 * on success are the local database and preferences wiped before the view is told. Patrol and
 * last-activity bookkeeping is kept in SharedPreferences under fixed string keys.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dashboard

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import okhttp3.ResponseBody

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.allowedModule.ModuleList
import my.net.pelvotro.vpaguard.model.login.BodyRevokeToken
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.db.panic.DbPanic
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.adapter.AdapterPanic

class DashboardPresenter(
    private val xtendEndpoints: XtendEndpoints
    , private val sharedPreferencesManager: SharedPreferencesManager
    , private val context: Application
    , private val dbManager: DbManager
) : BasePresenter<DashboardView>() {

    /**
     * Starts empty; onLoadNotificationPanic refills it from the database.
     */
    private var panics = mutableListOf<DbPanic>()
    private var adapterPanic = AdapterPanic(panics)

    fun onRevokeUser() {
        val bodyRevoke = BodyRevokeToken(
            sharedPreferencesManager.getDataString(context.getString(R.string.pref_access_token))
        )
        // The request runs on the IO scheduler and both callbacks run on the main thread, so the
        // Realm transaction and the view calls happen there.
        xtendEndpoints.revokeToken(bodyRevoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { responseBody ->
                dbManager.realm.executeTransaction { realm ->
                    realm.deleteAll()

                }
                // Preferences are cleared only after the database wipe succeeds, so the stored
                // access token is removed before the view is notified.
                sharedPreferencesManager.clearAllData()

                view?.revokeUser()
            }, Consumer { throwable ->
                throwable.printStackTrace()

                // handleErrors turns the throwable into an error object whose message, which may
                // be null, is shown by the view.
                val errorContent = throwable.handleErrors()
                view?.revokeUserFailed(errorContent.message)
            })
    }

    fun getAllowedModule(){
        val realm = dbManager.realm

        // role is null when no profile row exists.
        val role = dbManager
            .findDbUserProfile()?.role
        val output = realm.where(ModuleList::class.java).findAll()

        // An empty module table counts as having no privileges: the view gets the failure message
        // and then still receives gotAllowedModules with a null list.
        var listAllowedModule = output.takeIf { it.isNotEmpty() } ?: run {
            view?.revokeUserFailed("This account doesn't have any privilege, please relogin and try again or contact your administrator for this issue.")

            null
        }

        view?.gotAllowedModules(listAllowedModule, role)
    }

    fun getUserDetails(){
        val userDetail = dbManager.findDbUserProfile()

        userDetail?.let {
            view?.gotUserDetails(it)
        } ?: run {
            view?.revokeUserFailed("User Profile not found. Please relogin to fix this issue.")
        }
    }

    fun onLoadNotificationPanic(){
        panics.clear()
        // Each call hands the view a fresh list built from all panics currently stored.
        panics = dbManager.findAllDbPanic().toMutableList()

        view?.loadNotificationPanic(panics)
    }

    fun onSaveLastActivity() {
        sharedPreferencesManager.putDataString("lastActivity", DashboardActivity::class.java.name)
    }

    /**
     * Drops the current security-check series from both preferences and the database, and sets
     * lastActivity to the same dashboard value that onSaveLastActivity writes.
     */
    fun deletePatrolData(){
        sharedPreferencesManager.clearData("uuidSecurityChecking")
        sharedPreferencesManager.clearData("seriesName")
        sharedPreferencesManager.putDataString("lastActivity", DashboardActivity::class.java.name)
        dbManager.deleteDbSecurityCheckSeries()
    }
}
