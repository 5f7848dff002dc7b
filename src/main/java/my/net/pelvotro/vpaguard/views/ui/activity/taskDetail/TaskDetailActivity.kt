/*
 * Shows the details of one request, picked by the "uuid" extra of the launching intent, and drives
 * loading through the injected presenter. Injection attaches this activity to the presenter, and
 * onCreate then builds the toolbar and progress dialog before asking the presenter for data. The
 * presenter answers through loadData or loadDataFailed, and both close the progress dialog first.
 * The lateinit dialog must be created before doLoadData runs, because showProgressDialog reads it.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskDetail

import android.app.AlertDialog
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import my.net.pelvotro.genietemplate.Cell.ContainerWithRightSubtitle
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.taskDetail.DaggerTaskDetailActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.taskDetail.TaskDetailActivityModule
import my.net.pelvotro.vpaguard.model.request.Request
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringISOToDate
import my.net.pelvotro.vpaguard.utils.extensionfunction.userTimezone
import my.net.pelvotro.vpaguard.views.base.BaseActivity

import org.jetbrains.anko.alert

class TaskDetailActivity : BaseActivity(),
                           TaskDetailView {


    @Inject
    lateinit var presenter: TaskDetailPresenter

    /**
     * Builds the Dagger component from the app component and a fresh module, and fills the
     * presenter field. It then attaches this activity, so the presenter's results reach it through
     * its view.
     */
    override fun onActivityInject() {
        DaggerTaskDetailActivityComponent.builder()
            .appComponent(getAppComponent())
            .taskDetailActivityModule(TaskDetailActivityModule())
            .build().inject(this)

        presenter.attachView(this)
    }


    /**
     * Created in initProgressDialog and reused for every show and hide, so its isShowing state
     * tells those two methods whether to act.
     */
    private lateinit var progressDialog: ProgressDialog
    private lateinit var uuid: String

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_detail)

        initToolbar()
        // Must run before doLoadData, which shows this dialog straight away.
        initProgressDialog()
        doLoadData()
    }


    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar_main_toolbar).title = getString(R.string.task_detail_caps)
        findViewById<Toolbar>(R.id.toolbar_main_toolbar).navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white)
        findViewById<Toolbar>(R.id.toolbar_main_toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        // Not cancelable, so the user cannot dismiss it while a request is in flight; only
        // loadData or loadDataFailed close it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    override
    fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the home item is handled here; every item still reaches the superclass handler
        // afterwards.
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun doLoadData() {
        val extras = intent.extras
        // Starts blank, so with no extras at all uuid stays "", no dialog is shown and the
        // presenter is never called.
        uuid = ""
        extras?.let {
            // Without a uuid the screen cannot load anything: show the error and fail
            require(it.containsKey("uuid")) { alert("UUID is required", "Error").show() }
            // The `!!` throws if the key is present but holds a null value.
            uuid = it.getString("uuid")!!
            showProgressDialog()
            presenter.onLoadData(uuid)
        }
    }

    private fun showProgressDialog() {
        // Skipped while the activity is finishing, so a late callback does not touch the dialog of
        // a closing window.
        if (!isFinishing) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    private fun hideProgressDialog() {
        if (!isFinishing) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }
    override
    /**
     * Called by the presenter on success. Each block fills its cell only when its field is
     * non-null, so a missing field leaves that cell as the layout defines it.
     */
    fun loadData(request: Request) {
        hideProgressDialog()

        request.createdAt?.let {
            // Parses the ISO string into a Date in the user's timezone. It is then printed with a
            // full month name, a two-digit day and a four-digit year, with month names in English
            // whatever the device locale.
            val stringDate = it.stringISOToDate(userTimezone)
            val fmtOut = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            // "%1s" sets a minimum width of one, so a non-empty formatted date passes through
            // unchanged.
            findViewById<TextView>(R.id.date_element_activity_task_detail).text = String.format("%1s", fmtOut.format(stringDate))
        }

        request.requestStatus?.let {
            // The status text always gets this one colour, whatever the status value is.
            val textColor = Color.parseColor("#2EB194")
            findViewById<ContainerWithRightSubtitle>(R.id.status_element_activity_task_detail).subtitleText.setTextColor(textColor)
            findViewById<ContainerWithRightSubtitle>(R.id.status_element_activity_task_detail).setTitleText(getString(R.string.status))
            findViewById<ContainerWithRightSubtitle>(R.id.status_element_activity_task_detail).setSubtitleText(it)
        }

        request.requestedBy?.name?.let {
            findViewById<ContainerWithRightSubtitle>(R.id.ordered_by_element_activity_task_detail).setTitleText(getString(R.string.ordered_by))
            findViewById<ContainerWithRightSubtitle>(R.id.ordered_by_element_activity_task_detail).setSubtitleText(it)
        }

        request.requestedBy?.address?.let {
            findViewById<ContainerWithRightSubtitle>(R.id.address_element_activity_task_detail).setTitleText(getString(R.string.address))
            findViewById<ContainerWithRightSubtitle>(R.id.address_element_activity_task_detail).setSubtitleText(it)
            // Addresses may wrap to at most five lines, aligned to the end edge like the
            // single-line cells.
            findViewById<ContainerWithRightSubtitle>(R.id.address_element_activity_task_detail).subtitleText.isSingleLine = false
            findViewById<ContainerWithRightSubtitle>(R.id.address_element_activity_task_detail).subtitleText.maxLines = 5
            findViewById<ContainerWithRightSubtitle>(R.id.address_element_activity_task_detail).subtitleText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }

        request.requestCategory?.let {
            findViewById<ContainerWithRightSubtitle>(R.id.category_element_activity_task_detail).setTitleText(getString(R.string.category))
            findViewById<ContainerWithRightSubtitle>(R.id.category_element_activity_task_detail).setSubtitleText(it)
        }

        request.title?.let {
            findViewById<ContainerWithRightSubtitle>(R.id.purpose_element_activity_task_detail).setTitleText(getString(R.string.purpose))
            findViewById<ContainerWithRightSubtitle>(R.id.purpose_element_activity_task_detail).setSubtitleText(it)
        }

        request.note?.let {
            findViewById<TextView>(R.id.note_activity_task_detail).text = it
        }
    }

    override
    /**
     * Called by the presenter with the handled error's message, which may be null, leaving the
     * dialog without body text. Pressing OK closes the dialog and then leaves this screen.
     */
    fun loadDataFailed(message: String?) {
        hideProgressDialog()

        AlertDialog.Builder(this)
            .setMessage(message)
            .setTitle(getString(R.string.error))
            .setPositiveButton(getString(R.string.button_ok), { dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            })
            .create()
            .show()
    }

    override
    /**
     * Left empty, so this callback has no effect on this screen.
     */
    fun onError() {
    }
}
