/*
 * Shows one visitor's check-in/out record under a toolbar with an up arrow. onCreate inflates the
 * layout, sets up the toolbar and then fills every value text view with fixed literal text, so
 * nothing comes from the presenter or from intent extras. The injected presenter is attached in
 * onActivityInject, and the toolbar's home arrow goes back like the system back button.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout

import android.os.Bundle
import android.view.MenuItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_history_visitor_detail_check_in_out.*
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.historyvisitordetailcheckinout.DaggerHistoryVisitorDetailCheckInOutActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutActivityModule
import my.net.pelvotro.vpaguard.views.base.BaseActivity

class HistoryVisitorDetailCheckInOutActivity : BaseActivity(), HistoryVisitorDetailCheckInOutView {

    /**
     * Set only by the Dagger component in onActivityInject; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter : HistoryVisitorDetailCheckInOutPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_visitor_detail_check_in_out)
        initToolbar()
        // Runs after setContentView because the synthetic view properties look up views in the
        // inflated layout.
        doLoadData()
    }

    private fun doLoadData() {
        text_view_value_status_activity_history_detail_check_in_out.text = "Come In"
        text_view_value_visitor_name_activity_history_detail_check_in_out.text = "John"
        text_view_value_visitor_purpose_activity_history_detail_check_in_out.text = "Business"
        text_view_value_visitor_relation_activity_history_detail_check_in_out.text = "Friend"
        text_view_value_vehicle_plat_number_activity_history_detail_check_in_out.text = "BJY1176"
        text_view_value_vehicle_detail_activity_history_detail_check_in_out.text = "Audi Black"
        text_view_value_visit_time_activity_history_detail_check_in_out.text = "2018-04-30 10:25:00"
        text_view_value_visit_until_activity_history_detail_check_in_out.text = "2018-04-30 17:00:00"
        // Both history fields hold two newline-separated entries in the same order, so the first
        // time goes with the first status.
        text_view_value_history_time_activity_history_detail_check_in_out.text = "May 06, 2018 16:00\nMay 06, 2018 14:40"
        text_view_value_history_status_activity_history_detail_check_in_out.text = "Come In\nRequested"
    }

    private fun initToolbar() {
        toolbar_activity_history_visitor_detail_check_in_out.title = getString(R.string.visitor_history)
        // Installing the toolbar first makes supportActionBar refer to it, so the up arrow enabled
        // below appears on this toolbar.
        setSupportActionBar(toolbar_activity_history_visitor_detail_check_in_out)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item gives a null itemId and falls to the superclass; the home arrow is consumed
        // by returning true after going back.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onError() {
    }

    override fun onActivityInject() {
        DaggerHistoryVisitorDetailCheckInOutActivityComponent.builder()
                .appComponent(appComponent)
                .historyVisitorDetailCheckInOutActivityModule(HistoryVisitorDetailCheckInOutActivityModule())
                .build().inject(activity = this)
        // Attach comes after inject because presenter is lateinit and holds nothing until the
        // component fills it.
        presenter.attachView(view = this)
    }
}
