/*
 * Sets up the application's shared libraries and watches activity lifecycles. Dagger, Fresco and
 * Realm are initialised in onCreate, before any activity exists, and the Dagger component is
 * exposed through the static appComponent that the base activity, dialog and fragment classes
 * read. On every activity resume, a "broadcastMessage" preference flag is reloaded. When the flag
 * is 1, a dialog is shown; dismissing it resets the flag and restarts the app at the dashboard.
 * Realm's initialData hook clears PREF_DATA and opens the login screen whenever a fresh database
 * file is created.
 */
package my.net.pelvotro.vpaguard.views.base

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.multidex.MultiDex

import com.facebook.drawee.backends.pipeline.Fresco

import io.realm.Realm
import io.realm.RealmConfiguration

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.component.DaggerAppComponent
import my.net.pelvotro.vpaguard.di.module.AppModule
import my.net.pelvotro.vpaguard.receivers.corereceiver.CoreReceiver
import my.net.pelvotro.vpaguard.receivers.networkreceiver.NetworkChangeReceiver
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity

class App : Application() {
    companion object {
        @JvmStatic
        lateinit var appComponent: AppComponent

        var foregroundActivity: Activity? = null

        var isCoreServiceRunning = false
    }

    private var networkFilter: IntentFilter? = null

    override fun onCreate() {
        super.onCreate()
        // Dagger goes first because activities read App.appComponent in their own onCreate, and a
        // lateinit read before this assignment throws.
        initDagger()
        initFresco()
        initRealm()
        initActivityLifecycleCallbacks()
        registerNetworkReceiver()
    }

    private fun initActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPaused(p0: Activity) {

            }

            // The flag is reloaded on every resume, so a value written elsewhere takes effect on
            // the next activity that comes to the foreground.
            override fun onActivityResumed(activity: Activity) {
                getState()
                if (isForced == 1) {

                    AlertDialog.Builder(activity)
                        .setMessage(getString(R.string.message_auto_complete))
                        .setTitle(getString(R.string.complete_by_admin))
                        .setPositiveButton(getString(R.string.button_ok)) { dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                        }
                        .setOnDismissListener {
                            // Reached whether the user taps OK or dismisses the dialog another
                            // way. apply() updates the in-memory preferences at once, so the next
                            // getState already reads 0 and the dialog is not shown again.
                            setBack()
                            val intent = Intent(activity, DashboardActivity::class.java)
                            // CLEAR_TASK with NEW_TASK drops the whole back stack, so the
                            // dashboard becomes the only activity. NEW_TASK is also required
                            // because startActivity is called on the Application context.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("BroadcastMessage", true)
                            startActivity(intent)
                        }
                        .create()
                        .show()
                }
            }

            override fun onActivityStarted(activity: Activity) {
                setForegroundActivity(activity)
            }

            override fun onActivityDestroyed(p0: Activity) {

            }

            override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

            }

            override fun onActivityCreated(p0: Activity, p1: Bundle?) {

            }

            override fun onActivityStopped(p0: Activity) {

            }
        })
    }

    /**
     * This is a cached copy of the preference, 1 meaning the dialog must be shown. It only changes
     * when getState succeeds.
     */
    var isForced = 0

    /**
     * If baseContext is null, isForced keeps its previous value instead of falling back to 0.
     */
    internal fun getState() {

        baseContext
            ?.getSharedPreferences("broadcastMessage", MODE_PRIVATE)
            ?.let {
                isForced = it.getInt("BroadcastMessage", 0)
            }
    }

    internal fun setBack() {
        val editor = baseContext
            ?.getSharedPreferences("broadcastMessage", MODE_PRIVATE)
            ?.edit()

        editor?.putInt("BroadcastMessage", 0)
        editor?.apply()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can be loaded by everything that follows.
        MultiDex.install(this)
    }

    private fun initCoreService() {
        val intent = Intent(this, CoreReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis(),
            10000,
            pendingIntent
        )
    }

    private fun initDagger() {
        appComponent = DaggerAppComponent
            .builder()
            .appModule(AppModule(this))
            .build()
    }

    private fun initFresco() {
        Fresco.initialize(this)
    }

    /**
     * deleteRealmIfMigrationNeeded means that a schema change past version 14 wipes the file
     * instead of migrating it. The recreated file then runs initialData.
     */
    private fun initRealm() {
        Realm.init(this)
        val config: RealmConfiguration =
            RealmConfiguration.Builder()
                .name("guard-genieresi.realm")
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(14)
                .initialData { realm: Realm? ->
                    this@App.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit()?.clear()
                        ?.apply()
                    // initialData runs when the Realm file is first created. Sending the user to
                    // login with a cleared task forces a fresh sign-in to match the empty
                    // database.
                    Intent(this@App, NewLoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }.run { startActivity(this) }

                }
                .build()
        Realm.setDefaultConfiguration(config)
    }

    fun setForegroundActivity(activity: Activity?) {
        foregroundActivity = activity
    }

    private fun registerNetworkReceiver() {
        // The null check keeps this App instance from registering a second NetworkChangeReceiver.
        if (networkFilter == null) {
            networkFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(NetworkChangeReceiver(), networkFilter)
        }
    }
}
