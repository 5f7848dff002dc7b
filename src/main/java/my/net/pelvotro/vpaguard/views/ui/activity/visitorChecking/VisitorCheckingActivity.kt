/*
 * Shows a two-tab screen for checking visitors, with QR Code and Walk-in pages in a view pager and
 * a toolbar menu item that opens the check-in/out history screen. In onActivityInject, Dagger
 * fills the lateinit presenter before attachView, so that order must stay. onCreate creates the
 * pager adapter before initView adds the two fragments to it and styles the tabs. Tab listener
 * callbacks replace each tab's custom view with a new one styled as active or inactive. On back,
 * any photo files whose paths the walk-in fragment holds are deleted before the screen closes.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.material.tabs.TabLayout
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_visitor_checking.*
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.visitorChecking.DaggerVisitorCheckingActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.visitorChecking.VisitorCheckingActivityModule
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivity
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan.VisitorCheckingScanFragment
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInFragment
import org.jetbrains.anko.intentFor

class VisitorCheckingActivity : BaseActivity(), VisitorCheckingView,TabLayout.OnTabSelectedListener{

    @Inject
    lateinit var presenter: VisitorCheckingPresenter

    private var adapter : VisitorCheckingPagerAdapter? = null


    override fun onActivityInject() {
        DaggerVisitorCheckingActivityComponent
            .builder()
            .appComponent(appComponent)
            .visitorCheckingActivityModule(VisitorCheckingActivityModule())
            .build()
            .inject(this)

        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_checking)

        // The adapter must exist before initView adds pages to it, and it takes this activity for
        // its layout inflater and colors.
        adapter= VisitorCheckingPagerAdapter(supportFragmentManager,this)

        activity_visitor_checking_tab_view?.setupWithViewPager(activity_visitor_checking_view_pager)

        initToolbar()
        initView()
    }

    override fun onError() {

    }

    private fun initToolbar() {
        toolbar_main_toolbar.title = "Visitor Checking"
        setSupportActionBar(toolbar_main_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_visitor_check_in_out_activity, menu)
        return true
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so leaving that way also deletes the
     * walk-in photo files.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when(item?.itemId){
            android.R.id.home->{
                onBackPressed()
                true
            }
            R.id.menu_item_history_visitor_check_in_out_activity->{
                startActivity(intentFor<HistoryVisitorCheckInOutActivity>())
                true
            }
            else->super.onOptionsItemSelected(item)
        }
    }

    private fun initView(){
        adapter?.addView(VisitorCheckingScanFragment(),"QR Code")
        adapter?.addView(VisitorCheckingWalkInFragment(),"Walk-in")

        activity_visitor_checking_view_pager.adapter = adapter
        // With only two pages, this keeps both fragments alive while either one is shown, so
        // walk-in input survives a tab switch.
        activity_visitor_checking_view_pager?.offscreenPageLimit=2


        activity_visitor_checking_tab_view?.let { tabLayout ->
            tabLayout.setupWithViewPager(activity_visitor_checking_view_pager)

            val totalTab = tabLayout.tabCount
            for (i in 0  until totalTab) {
                // Only tab 0, the QR Code page, gets the active styling and is selected at first.
                val isActive = i == 0
                val tab = tabLayout.getTabAt(i)
                tab?.customView = adapter?.getTabView(i, isActive)
                if (isActive) {
                    tab?.select()
                }
            }
            // The listener is added after the loop, so the initial select() is not handled by
            // onTabSelected; tab 0 already has its active view.
            tabLayout.addOnTabSelectedListener(this@VisitorCheckingActivity)
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Gives the tab that lost selection a new inactive-styled view for its position.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView = null
        tab?.customView = adapter?.getTabView(tab!!.position, false)
    }

    /**
     * Gives the newly selected tab a new active-styled view for its position.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView = null
        tab?.customView = adapter?.getTabView(tab!!.position, true)
    }

    override fun onBackPressed() {
        // Looks for the walk-in fragment among the attached fragments, and falls back to adapter
        // position 1, the second page added in initView.
        val walkInFragment = supportFragmentManager.fragments.filterIsInstance<VisitorCheckingWalkInFragment>().firstOrNull()
            ?: (adapter?.getItem(1) as? VisitorCheckingWalkInFragment)
        var visitorPhotoPath = walkInFragment?.etVisitorPhotoPath
        var visitorVehiclePhotoPath = walkInFragment?.etVisitorVehiclePhotoPath

        // Null paths are skipped, so a form with no photo taken deletes nothing.
        if (visitorPhotoPath != null) {
            deleteFileFromPath(visitorPhotoPath)
        }

        if (visitorVehiclePhotoPath != null) {
            deleteFileFromPath(visitorVehiclePhotoPath)
        }

        super.onBackPressed()
    }

    /**
     * A path with no file behind it is ignored.
     */
    private fun deleteFileFromPath(path:String) {
        var file = File(path)

        if (file.exists()) {
            file.delete()
        }
    }
}
