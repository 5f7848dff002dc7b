package my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_history_visitor_check_in_out.*
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.historyvisitorcheckinout.DaggerHistoryVisitorCheckInOutActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivityModule
import my.net.pelvotro.vpaguard.model.visitorHistory.Visitor
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.adapter.AdapterHistoryVisitorCheckInOut

/**
 * Lists checked-in/out visitors: the stored list first, page 1 from the server on pull-to-refresh,
 * and the next page when the list is scrolled to its end.
 */
class HistoryVisitorCheckInOutActivity : BaseActivity(), HistoryVisitorCheckInOutView {

    @Inject
    lateinit var presenter: HistoryVisitorCheckInOutPresenter

    private var loadingNextPage = false

    override fun onActivityInject() {
        DaggerHistoryVisitorCheckInOutActivityComponent.builder()
                .appComponent(appComponent)
                .historyVisitorCheckInOutActivityModule(HistoryVisitorCheckInOutActivityModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_visitor_check_in_out)
        initToolbar()
        initListeners()
        presenter.onLoadData()
    }

    private fun initToolbar() {
        toolbar_main_toolbar.title = getString(R.string.visitor_history)
        setSupportActionBar(toolbar_main_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initListeners() {
        recycler_view_activity_history_visitor_check_in_out.layoutManager = LinearLayoutManager(this)
        recycler_view_activity_history_visitor_check_in_out.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        swipe_refresh_layout_activity_history_visitor_check_in_out.setOnRefreshListener {
            presenter.getOnlineVisitorList(true)
        }

        // At the bottom of the list the next page is asked for; the presenter ignores this when
        // the last response had no further page.
        recycler_view_activity_history_visitor_check_in_out.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !loadingNextPage && !recyclerView.canScrollVertically(1)) {
                    loadingNextPage = true
                    presenter.getOnlineVisitorList(false)
                }
            }
        })
    }

    override fun loadData(adapter: AdapterHistoryVisitorCheckInOut) {
        recycler_view_activity_history_visitor_check_in_out.adapter = adapter
    }

    override fun doClickItem() {
    }

    override fun gotDataOnline(it: MutableList<Visitor>, refresh: Boolean) {
        loadingNextPage = false
        swipe_refresh_layout_activity_history_visitor_check_in_out.hideLoading()
        // onLoadData set the adapter before any fetch could answer.
        val adapter = recycler_view_activity_history_visitor_check_in_out.adapter as AdapterHistoryVisitorCheckInOut
        if (refresh) adapter.setItems(it) else adapter.addItems(it)
    }

    override fun failedLoadData(errorMessage: String) {
        loadingNextPage = false
        swipe_refresh_layout_activity_history_visitor_check_in_out.hideLoading()
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun getViewContext(): Context? = this

    override fun onError() {
    }
}
