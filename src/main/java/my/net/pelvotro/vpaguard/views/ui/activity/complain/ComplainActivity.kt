/*
 * Shows the user's complaints as a paged list that reloads on resume and on swipe, and opens
 * screens to create or view a complaint. Dagger injects a ComplainPresenter, which builds the
 * adapter and hands it back through updateData. Fetched pages then arrive in dataFetched, and
 * failures arrive in showMessage. Every result path ends with setRecyclerDisplay, which shows one
 * of three things: the list, an empty layout or a failed-connection layout. Views are looked up by
 * id on each call rather than kept in fields.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complain

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.complain.DaggerComplainActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.complain.ComplainActivityModule
import my.net.pelvotro.vpaguard.model.complain.Complain
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.complain.adapter.AdapterComplain
import my.net.pelvotro.vpaguard.views.ui.activity.complaincreate.ComplainCreateActivity
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailActivity
import org.jetbrains.anko.internals.AnkoInternals

class ComplainActivity : BaseActivity(), ComplainView {

    @Inject
    lateinit var presenter: ComplainPresenter

    /**
     * setContentView must run before initListener and initToolbar, which look up views by id, and
     * before prepareAdapter, whose callback updateData finds the RecyclerView. The presenter is
     * lateinit, so it must already be injected here or the access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complain)
        initListener()
        initToolbar()
        presenter.prepareAdapter()
    }

    /**
     * Reloads the first page each time the screen comes back to the foreground, so the list
     * reflects changes made on other screens. On first start this overlaps the fetch started from
     * updateData, and the presenter ignores the answer to the earlier request.
     */
    override fun onResume() {
        super.onResume()
        presenter.retreiveComplain(true)
    }

    private fun initListener() {
        // A pull to refresh brings the list back into view, hiding any empty or failed layout, and
        // then asks for page 1 again.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_complain).setOnRefreshListener {
            setRecyclerDisplay(1)
            presenter.retreiveComplain(true)
        }

        // Opens the create screen without extras.
        findViewById<FloatingActionButton>(R.id.activity_complain_list_fab_new_complain).setOnClickListener {
            startActivity(
                AnkoInternals.createIntent(
                    this,
                    ComplainCreateActivity::class.java,
                    emptyArray<Pair<String, Any?>>()
                )
            )
        }
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_main_toolbar)
        toolbar.title = getString(R.string.complain_caps)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white)
        // The toolbar's back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_item_create_complain_activity -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_complain_activity, menu)
        return true
    }

    override fun onError() {
        TODO("not implemented")
    }

    override fun onActivityInject() {
        DaggerComplainActivityComponent.builder()
            .appComponent(appComponent)
            .complainActivityModule(ComplainActivityModule())
            .build().inject(this)
        presenter.attachView(this)
    }

    /**
     * Called back from prepareAdapter. Each call adds one more divider decoration, so running it
     * twice would stack the dividers. It ends by requesting page 1, which fills the adapter
     * through dataFetched.
     */
    override fun updateData(adapter: AdapterComplain) {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_activity_complain)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener {
            adapter.setOnLoadMoreListener {
                presenter.retreiveComplain(false)
            }
        }

        presenter.retreiveComplain(true)
    }

    /**
     * Receives every successful page, and also the cached list that the presenter loads after a
     * failed request.
     */
    override fun dataFetched(data: List<Complain>, isRefresh: Boolean, nextPage: Boolean) {
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_complain)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.hideLoading()
        }

        // An empty refresh switches to the empty layout; an empty later page keeps the list.
        if (data.isEmpty() && isRefresh) {
            setRecyclerDisplay(2)
        } else {
            setRecyclerDisplay(1)
            // The cast relies on updateData having installed an AdapterComplain. setItems replaces
            // all rows on a refresh, while addItems appends a later page.
            val adapter = findViewById<RecyclerView>(R.id.recycler_view_activity_complain).adapter as AdapterComplain
            if (isRefresh) {
                adapter.setItems(data)
            } else {
                adapter.addItems(data)
            }

            adapter.setOnLoadMoreListener {
                if (nextPage) {
                    adapter.setOnLoadMoreListener {
                        presenter.retreiveComplain(false)
                    }
                }
            }
        }
    }

    // 1: list shown, 2: empty list, 3: connection failed
    private fun setRecyclerDisplay(type: Int) {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_activity_complain)
        val failedConnectLayout = findViewById<LinearLayout>(R.id.failed_connect_layout_activity_complain)
        val noTaskLayout = findViewById<LinearLayout>(R.id.no_task_layout_activity_complain)
        // Exactly one of the three views stays visible. Any other type value leaves visibility as
        // it was.
        when (type) {
            1 -> {
                recyclerView.visibility = View.VISIBLE
                failedConnectLayout.visibility = View.GONE
                noTaskLayout.visibility = View.GONE
            }

            2 -> {
                recyclerView.visibility = View.GONE
                failedConnectLayout.visibility = View.GONE
                noTaskLayout.visibility = View.VISIBLE
            }

            3 -> {
                recyclerView.visibility = View.GONE
                failedConnectLayout.visibility = View.VISIBLE
                noTaskLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Starts the detail screen with the tapped complaint's uuid in the complainId extra.
     */
    override fun itemClicked(item: Complain) {
        val intent = AnkoInternals.createIntent(
            this,
            ComplainDetailActivity::class.java,
            emptyArray<Pair<String, Any?>>()
        )
        intent.putExtra("complainId", item.uuid)
        startActivity(intent)
    }

    /**
     * Stops the spinner and shows the failed-connection layout. The presenter calls this right
     * after retreiveLocal, so this layout replaces whatever the cached list had just shown.
     */
    override fun showMessage(message: String) {
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_complain)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.hideLoading()
        }
        setRecyclerDisplay(3)
    }
}
