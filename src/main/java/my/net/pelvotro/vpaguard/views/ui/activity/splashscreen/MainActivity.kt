/*
 * Acts as the splash screen and decides where the app starts. On each resume it first checks a
 * "broadcastMessage" preference flag. If the flag is 1, it shows an admin-completion notice,
 * clears the flag and jumps to the dashboard. Otherwise it asks MainPresenter once for the login
 * state. A logged-in user is routed to the last saved activity through onCheckLastActivity and
 * checkLastActivity; anyone else goes to the login screen. Dagger injection in onActivityInject
 * must attach the presenter before onResume calls it.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.splashscreen

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.splashscreen.DaggerMainActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.splashscreen.MainActivityModule
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity
import org.jetbrains.anko.intentFor

class MainActivity : BaseActivity(), MainView {

    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Holds the last value read by getState; only 1 triggers the admin notice.
     */
    var isForced:Int =0
    /**
     * Guards against starting a second delayed load when onResume runs again, for example after
     * the app returns from the background.
     */
    private var isLoadStarted = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

    }

    override fun onResume() {
        super.onResume()
        getState()

        //  completed by admin: show a notice, then return to the dashboard
        if (isForced==1) {
            AlertDialog.Builder(this)
                    .setMessage(getString(R.string.message_auto_complete))
                    .setTitle(getString(R.string.complete_by_admin))
                    .setPositiveButton(getString(R.string.button_ok), { dialog, which ->

                        dialog?.dismiss()
                    })
                    .setOnDismissListener {
                        // The flag is reset before leaving, so the next resume does not show the
                        // notice again.
                        setBack()
                        var dashboardIntent = Intent(this, DashboardActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes every activity in the current
                        // task, this splash included.
                        dashboardIntent.flags  =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                        dashboardIntent.putExtra("BroadcastMessage", true)
                        startActivity(dashboardIntent)
                    }
                    .create().show()
        } else if (!isLoadStarted) {
        isLoadStarted = true
        presenter.onLoadData()
        }
        }

    override fun onActivityInject() {
        DaggerMainActivityComponent.builder()
                .appComponent(appComponent)
                .mainActivityModule(MainActivityModule())
                .build()
                .inject(this)

        presenter.attachView(this)
    }

    @Throws(ClassNotFoundException::class)
    override fun loadData(isLogin: Boolean?) {

        // Only an explicit true counts as logged in; false or null both lead to the login screen.
        if (isLogin == true) {
            doCheckLastActivity()
        } else {
            intentForLoginActivity()
        }
    }

    override fun loadDataFailed() {
        intentForLoginActivity()
    }

    private fun intentForLoginActivity() {
        val intent = intentFor<NewLoginActivity>()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(intent)
        finish()
    }

    @Throws(ClassNotFoundException::class)
    private fun doCheckLastActivity() {
        presenter.onCheckLastActivity()
    }

    override fun checkLastActivity(lastActivity: Class<*>) {
        val intent = Intent(this, lastActivity)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(intent)
    }

    override fun onError() {
    }

    private fun getState(){
        // The file name and key must match whatever writes the flag. A missing key reads as 0,
        // which means no notice.
        val sharedPref = baseContext?.getSharedPreferences("broadcastMessage", Context.MODE_PRIVATE)
        if (sharedPref != null) {
            isForced = sharedPref.getInt("BroadcastMessage", 0)
        }
    }

    private fun setBack(){

        val sharedPref = baseContext?.getSharedPreferences("broadcastMessage", Context.MODE_PRIVATE)
        val editor = sharedPref?.edit()
        editor?.putInt("BroadcastMessage", 0)
        editor?.apply()
    }

}
