/*
 * Presenter for the visitor-checking screen, built with API endpoints, the database, shared
 * preferences and a context. It has no members of its own; the activity attaches itself through
 * attachView from BasePresenter.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking

import android.content.Context
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class VisitorCheckingPresenter(private val xtendEndpoints: XtendEndpoints,
                          private val dbManager: DbManager,
                          private val sharedPreferencesManager: SharedPreferencesManager,
                          private val context : Context): BasePresenter<VisitorCheckingView>() {
}
