/*
 * Shows retribution bills in a list driven by RetributionListPresenter. Injection attaches this
 * activity as the presenter's view, and onCreate asks the presenter to load cached rows. The
 * presenter then returns the adapter through dataLoaded. Pull-to-refresh requests page one again,
 * and reaching the bottom requests the next page, with loadingNextPage letting one request out at
 * a time. Fetched pages come back through retributionFetched, which replaces or appends rows, and
 * retributionFetched, showMessage and onError each clear loadingNextPage.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.retributionList

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_retribution_list.*
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.retributionList.DaggerRetributionListActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.retributionList.RetributionListActivityModule
import my.net.pelvotro.vpaguard.model.retributionList.Retribution
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail.RetributionDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.adapter.AdapterRetribution
import org.jetbrains.anko.intentFor

/**
 * Screen listing retribution bills from the local cache, refreshed from the server by
 * pull-to-refresh; scrolling to the end asks for the next page.
 */
class RetributionListActivity : BaseActivity(), RetributionListView {

    @Inject
    lateinit var presenter: RetributionListPresenter

    /**
     * Set when the scroll listener sends a next-page request and cleared by retributionFetched,
     * showMessage or onError, so repeated onScrolled calls at the bottom send one request instead
     * of many.
     */
    private var loadingNextPage = false

    override fun onActivityInject() {
        DaggerRetributionListActivityComponent.builder()
            .appComponent(appComponent)
            .retributionListActivityModule(RetributionListActivityModule())
            .build()
            .inject(this)
        // Attaching right after injection lets the presenter's view callbacks reach this activity
        // once loadData runs.
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_retribution_list)
        initToolbar()
        // initListener must follow setContentView because it uses the recycler and swipe views
        // from the layout, and presenter is lateinit, so it must already be injected.
        initListener()
    }

    private fun initToolbar() {
        toolbar_main_toolbar.title = getString(R.string.retribution_bills).toUpperCase()
        setSupportActionBar(toolbar_main_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The home case still falls through, so the return value is whatever the base class gives.
        return super.onOptionsItemSelected(item)
    }

    private fun initListener() {
        // loadData calls dataLoaded synchronously, so the adapter is set before any network result
        // reaches retributionFetched, which casts it.
        presenter.loadData()
        swipe_refresh_layout_activity_retribution_list.setOnRefreshListener {
            presenter.getRetributionList(true)
        }
        // At the bottom of the list the next page is asked for; the presenter ignores this when
        // the last response had no further page.
        recycler_view_activity_retribution_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and a false canScrollVertically(1) means
                // the list cannot move further down.
                if (dy > 0 && !loadingNextPage && !recyclerView.canScrollVertically(1)) {
                    loadingNextPage = true
                    presenter.getRetributionList(false)
                }
            }
        })
    }

    override fun itemClicked(retribution: Retribution) {
        val intent = intentFor<RetributionDetailActivity>()
        // The detail screen receives only the bill's uuid, under the key "uuid".
        intent.putExtra("uuid", retribution.uuid)
        startActivity(intent)
    }

    override fun dataLoaded(adapter: AdapterRetribution) {
        recycler_view_activity_retribution_list.layoutManager = LinearLayoutManager(this)
        recycler_view_activity_retribution_list.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        recycler_view_activity_retribution_list.adapter = adapter
    }

    override fun retributionFetched(listRetribution: List<Retribution>, renew: Boolean) {
        loadingNextPage = false
        if (swipe_refresh_layout_activity_retribution_list.isRefreshing) {
            swipe_refresh_layout_activity_retribution_list.hideLoading()
        }
        // renew is true for page-one fetches from a refresh or an empty cache, so their rows
        // replace the list, while later pages are appended below.
        if (renew) {
            (recycler_view_activity_retribution_list.adapter as AdapterRetribution).setItems(listRetribution)
        } else {
            (recycler_view_activity_retribution_list.adapter as AdapterRetribution).addItems(listRetribution)
        }
    }

    override fun showMessage(message: String) {
        loadingNextPage = false
        if (swipe_refresh_layout_activity_retribution_list.isRefreshing) {
            swipe_refresh_layout_activity_retribution_list.hideLoading()
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Only the paging flag is cleared here, and the refresh spinner is left as it is.
     */
    override fun onError() {
        loadingNextPage = false
    }
}
