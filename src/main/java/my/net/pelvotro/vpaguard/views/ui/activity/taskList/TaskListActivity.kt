/*
 * Shows the requests supplied by TaskListPresenter in a list, with pull-to-refresh and a search
 * box. onActivityInject builds the Dagger component, injects the presenter and attaches this
 * activity as its view. onCreate sets the layout and wires listeners, and loadData makes the
 * presenter return an adapter over locally stored requests through dataLoaded. Later results
 * arrive through requestFetched, which replaces or appends rows in that adapter, while empty
 * results and errors arrive through showMessage as a long toast.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskList

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_task_list.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.taskList.DaggerTaskListActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.taskList.TaskListActivityModule
import my.net.pelvotro.vpaguard.model.request.Request
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskDetail.TaskDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.adapter.AdapterRequest

import org.jetbrains.anko.intentFor

class TaskListActivity : BaseActivity(), TaskListView {

    /**
     * Keeps the adapter passed to dataLoaded; requestFetched reads the adapter back from the
     * recycler view instead of using this field.
     */
    var adapterRequest: AdapterRequest? = null

    @Inject
    lateinit var presenter: TaskListPresenter

    /**
     * inject must run before attachView, because presenter is lateinit and reading it
     * uninitialised throws.
     */
    override fun onActivityInject() {
        DaggerTaskListActivityComponent.builder()
                .appComponent(appComponent)
                .taskListActivityModule(TaskListActivityModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_task_list)
        initToolbar()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Passing true resets the presenter to page one, so each return to this screen reloads the
        // first page and replaces the stored requests.
        presenter.getRequestList(true)
    }

    private fun initToolbar() {
        toolbar_main_toolbar.title = getString(R.string.task_list_caps)
        toolbar_main_toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white)
        toolbar_main_toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initListener() {
        // Runs first so the recycler view gets an adapter; requestFetched casts that adapter to
        // AdapterRequest, and a null adapter there would throw.
        presenter.loadData()

        swipe_refresh_layout_activity_request_list.setOnRefreshListener {
            presenter.getRequestList(true)
        }

        // Only an Enter key-up is consumed by returning true; any other key or action returns
        // false, so the text field still handles typing normally.
        search_activity_request_list.setOnKeyListener { view, keyCode, keyEvent ->
            when(true) {
                keyCode != KeyEvent.KEYCODE_ENTER -> false
                keyEvent.action != KeyEvent.ACTION_UP -> false
                else -> {
                    // An empty box reloads page one of the full list, while any other text, for
                    // example "abc", is sent to submitQuery and its hits replace the rows; both
                    // paths show the refresh spinner until a result or message arrives.
                    if (search_activity_request_list?.text.toString() == "") {
                        swipe_refresh_layout_activity_request_list.isRefreshing = true
                        presenter.getRequestList(true)
                    } else {
                        swipe_refresh_layout_activity_request_list.isRefreshing = true
                        presenter.submitQuery(search_activity_request_list?.text.toString())
                    }
                    true
                }
            }
        }
    }

    override fun itemClicked(request: Request) {
        // Emptying the box before leaving means that, on return, onResume's full reload matches
        // what the search box shows.
        search_activity_request_list.text.clear()
        val intent = intentFor<TaskDetailActivity>()
        // The detail screen looks up the chosen request by the "uuid" extra.
        intent.putExtra("uuid", request.uuid)
        startActivity(intent)
    }

    override fun dataLoaded(adapter: AdapterRequest) {
        adapterRequest = adapter
        recycler_view_activity_request_list.layoutManager = LinearLayoutManager(this)
        recycler_view_activity_request_list.addItemDecoration(
                DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                )
        )
        recycler_view_activity_request_list.adapter = adapter
    }

    override fun onError() {
    }

    override fun requestFetched(listRequest: List<Request>, renew: Boolean) {
        // hideLoading is called only while the refresh indicator is spinning, whether from a swipe
        // or from a search.
        if (swipe_refresh_layout_activity_request_list.isRefreshing) {
            swipe_refresh_layout_activity_request_list.hideLoading()
        }
        // renew is true for a refresh or a search, so every row is replaced; false means a further
        // page whose rows are appended.
        if (renew) {
            (recycler_view_activity_request_list.adapter as AdapterRequest).setItems(listRequest)
        } else {
            (recycler_view_activity_request_list.adapter as AdapterRequest).addItems(listRequest)
        }
    }

    override fun showMessage(message: String) {
        if (swipe_refresh_layout_activity_request_list.isRefreshing) {
            swipe_refresh_layout_activity_request_list.hideLoading()
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
