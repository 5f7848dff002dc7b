/*
 * Shows the officer's task list in a RecyclerView with pull-to-refresh and leaves the data work to
 * TaskOfficerListPresenter. onActivityInject builds the Dagger component and attaches this
 * activity as the presenter's view. onCreate then sets up the toolbar and calls
 * presenter.loadData, which hands back an adapter through dataLoaded. Each onResume and each swipe
 * asks the presenter for page 1, and the results come back through requestFetched or showMessage.
 * The adapter must already be on the RecyclerView before requestFetched runs, because
 * requestFetched casts the view's adapter to AdapterOfficerTask.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_task_officer_list.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.taskOfficerList.DaggerTaskOfficerListActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.taskOfficerList.TaskOfficerListActivityModule
import my.net.pelvotro.vpaguard.model.taskOfficer.Task
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail.TaskOfficerDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.adapter.AdapterOfficerTask

import org.jetbrains.anko.intentFor

class TaskOfficerListActivity : BaseActivity(), TaskOfficerListView {

    @Inject
    lateinit var presenter : TaskOfficerListPresenter

    /**
     * Set by dataLoaded; requestFetched reads the adapter from the RecyclerView instead.
     */
    private var adapterTask : AdapterOfficerTask? = null

    override fun onActivityInject() {
        DaggerTaskOfficerListActivityComponent.builder()
            .appComponent(getAppComponent())
            .taskOfficerListActivityModule(TaskOfficerListActivityModule())
            .build()
            .inject(this)

        // Registers this activity as the view that receives the presenter's dataLoaded,
        // requestFetched, itemClicked and showMessage calls.
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_officer_list)

        initToolbar()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from the detail screen, fetches page 1 again with
        // refresh true, so the list is replaced rather than extended.
        presenter.getTaskList(true)
    }

    private fun initToolbar() {
        toolbar_main_toolbar.title = getString(R.string.task_officer_list)
        setSupportActionBar(toolbar_main_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initListener() {
        // loadData calls dataLoaded synchronously, so the adapter is installed here before
        // onResume's fetch can reach requestFetched.
        presenter.loadData()
        swipe_refresh_layout_activity_task_officer_list.setOnRefreshListener { presenter.getTaskList(true) }
    }

    override fun itemClicked(task: Task) {
        // The detail screen receives the task's uuid and taskStatus under the keys "uuid" and
        // "status".
        val intent = intentFor<TaskOfficerDetailActivity>()
        intent.putExtra("uuid", task.uuid)
        intent.putExtra("status", task.taskStatus)
        startActivity(intent)
    }

    override fun dataLoaded(adapter: AdapterOfficerTask) {
        adapterTask = adapter
        recycler_view_activity_task_officer_list.layoutManager = LinearLayoutManager(this)
        recycler_view_activity_task_officer_list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recycler_view_activity_task_officer_list.adapter = adapter
    }

    override fun requestFetched(listTask: List<Task>, renew: Boolean) {
        // Stops the swipe spinner only when a pull-to-refresh started this fetch.
        if (swipe_refresh_layout_activity_task_officer_list.isRefreshing) hideLoading(swipe_refresh_layout_activity_task_officer_list)
        // An empty page shows the placeholder. An empty page 1 (renew) also clears the current
        // adapter items.
        if (listTask.isEmpty()) {
            no_task_layout_activity_task_officer_list.visibility = View.VISIBLE
            if (renew) (recycler_view_activity_task_officer_list.adapter as AdapterOfficerTask).setItems(listTask)
        } else {
            no_task_layout_activity_task_officer_list.visibility = View.GONE
            // A renewed page 1 replaces the list; a later page is appended after the rows already
            // shown.
            if (renew) {
                (recycler_view_activity_task_officer_list.adapter as AdapterOfficerTask).setItems(listTask)
            } else {
                (recycler_view_activity_task_officer_list.adapter as AdapterOfficerTask).addItems(listTask)
            }
        }
    }

    override fun showMessage(message: String) {
        // A failed fetch must also stop the spinner, or it would keep turning after the toast
        // appears.
        if (swipe_refresh_layout_activity_task_officer_list.isRefreshing) hideLoading(swipe_refresh_layout_activity_task_officer_list)
        Toast
            .makeText(this, message, Toast.LENGTH_LONG)
            .apply {
                show()
            }
    }

    override fun onError() {

    }
}
