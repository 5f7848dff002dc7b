/*
 * Shows the About screen: a toolbar with a back arrow, a fixed version label, and a button that
 * opens the app's store listing. onCreate sets the layout first, because the three init steps look
 * up views inside it. onActivityInject is empty, so no presenter is attached here.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import my.net.pelvotro.genietemplate.Button.MainButton
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.views.base.BaseActivity

class AboutActivity : BaseActivity(), AboutView {

    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        initToolbar()
        fetchDisplay()
        initListener()
    }

    override fun onActivityInject() {

    }

    override fun onError() {

    }
    
    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar_main_toolbar)
        // This toolbar is never made the support action bar, so its back arrow is wired straight
        // to onBackPressed.
        toolbar!!.title = getString(R.string.about)
        toolbar!!.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white)
        toolbar!!.setNavigationOnClickListener { onBackPressed() }
    }

    private fun fetchDisplay() {
        val help_version_number = findViewById<TextView>(R.id.help_version_number)
        help_version_number.text = " 1.0"
    }

    private fun initListener() {
        val updateApp: MainButton = findViewById(R.id.button_check_updates)
        // Tries the market: scheme first; when no installed app handles it,
        // ActivityNotFoundException falls back to the same package's listing on the Play Store
        // website.
        updateApp.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }
}
