/*
 * Loads panics from the local database and pushes them to the view through one long-lived adapter.
 * Each call to onLoadNotificationPanic replaces the list, refreshes the adapter, then tells the
 * view whether the list is empty.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.panicList

import android.app.Application

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.db.panic.DbPanic
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.adapter.AdapterPanic

class PanicListPresenter(private val xtendEndpoints: XtendEndpoints,
                         private val sharedPreferencesManager: SharedPreferencesManager,
                         private val context: Application,
                         private val dbManager: DbManager) : BasePresenter<PanicListView>() {

  private var panics : MutableList<DbPanic> = ArrayList()
  /**
   * Built once over the initial empty list; later lists reach it only through refresh.
   */
  private var adapterPanic : AdapterPanic = AdapterPanic(panics)

  fun onLoadNotificationPanic() {
    panics.clear()
    // Reload the full list from the database each time, newest first; isEmpty reflects only this result.
    panics = dbManager.findAllDbPanic().sortedByDescending { it.createdAt }.toMutableList()
    val isEmpty = panics.isEmpty()
    adapterPanic.refresh(panics)
    // If no view is attached, the result is dropped.
    view?.loadNotificationPanic(adapterPanic, isEmpty)
  }

}
