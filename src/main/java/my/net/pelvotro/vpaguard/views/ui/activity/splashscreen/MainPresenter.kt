/*
 * Supplies the splash screen's decisions. onLoadData reads the stored login flag on an IO thread
 * after a fixed two-second wait and hands it to the view on the main thread. onCheckLastActivity
 * then turns a stored class name into the activity to open.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.splashscreen

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity

class MainPresenter (private val sharedPreferencesManager: SharedPreferencesManager, private val context: Context) : BasePresenter<MainView>() {

    fun onLoadData() {
        // Emits exactly one value, the saved login flag, then completes. Any exception thrown
        // while reading becomes onError and calls loadDataFailed.
        Observable.create<Boolean> {
            it.onNext(sharedPreferencesManager.getDataBoolean(context.getString(R.string.pref_is_login)))
            it.onComplete()

        }
                .delay(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.loadData(it)
                }, {
                    it.printStackTrace()
                    view?.loadDataFailed()
                }, {
                })
    }

    @Throws(ClassNotFoundException::class)
    fun onCheckLastActivity() {
        // Starts as DashboardActivity so there is still a valid target if the saved name cannot be
        // resolved.
        var lastActivity:Class<*> = Class.forName(DashboardActivity::class.java.name)
        try {
             // The dashboard's class name is passed as the second argument next to the
             // "lastActivity" key. A stored name that no longer matches a class throws
             // ClassNotFoundException, which is caught and keeps the dashboard.
             lastActivity = Class.forName(sharedPreferencesManager.getDataString("lastActivity",
                    DashboardActivity::class.java.name))


        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        view?.checkLastActivity(lastActivity)


    }
}
