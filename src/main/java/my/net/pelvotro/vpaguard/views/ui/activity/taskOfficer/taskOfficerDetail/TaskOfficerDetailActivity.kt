/*
 * Shows the details of one officer task and lets the officer accept it, add report notes and
 * browse its note and photo history. The task uuid comes from the launching intent; doLoadData
 * sends it to the injected presenter, which answers through the view callbacks (loadData,
 * successNote, assignImage, completeAccepting, loadDataFailed and others). The task status decides
 * which buttons show and whether the note and photo lists are fetched. A blocking progress dialog
 * is shown before presenter requests and dismissed in the callbacks that answer them. A note saved
 * in NoteViewActivity and returned with RESULT_OK reloads the whole screen.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_task_officer_detail.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.taskOfficerDetail.DaggerTaskOfficerDetailActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.taskOfficerDetail.TaskOfficerDetailActivityModule
import my.net.pelvotro.vpaguard.model.taskOfficer.Task
import my.net.pelvotro.vpaguard.model.taskOfficer.TaskNote
import my.net.pelvotro.vpaguard.model.taskOfficer.TaskStatus
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.utils.extensionfunction.STATUS_COLOR
import my.net.pelvotro.vpaguard.utils.extensionfunction.generateRandomString
import my.net.pelvotro.vpaguard.utils.extensionfunction.getCacheDirectory
import my.net.pelvotro.vpaguard.utils.extensionfunction.getStatusColor
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.rescaleBitmap
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringISOToDate
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.camera.CameraActivity
import my.net.pelvotro.vpaguard.views.ui.activity.camera.ImageViewerActivity
import my.net.pelvotro.vpaguard.views.ui.activity.noteView.NoteViewActivity

import org.jetbrains.anko.alert
import org.jetbrains.anko.intentFor

class TaskOfficerDetailActivity : BaseActivity(), TaskOfficerDetailView {
    var adapter: PhotoListAdapter?= null
    var historyAdapter :PhotoHistoryAdapter?=null
    /**
     * Set by onActivityInject, and it must be set before doLoadData runs because every load and
     * action goes through it.
     */
    @Inject
    lateinit var presenter: TaskOfficerDetailPresenter
    /**
     * Created in initProgressDialog during onCreate; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog : ProgressDialog
    /**
     * The task uuid from the intent extras, passed to every presenter call and forwarded to the
     * note screen.
     */
    private lateinit var uuid : String
    /**
     * Paths of temporary image files; they are deleted on back navigation and after a successful
     * send.
     */
    private var photoPathList : MutableList<String> = mutableListOf()
    var photos : List<Bitmap> = mutableListOf()
    /**
     * Request codes tell results apart in onActivityResult, where only NOTE_REQ_CODE is acted on.
     */
    val PHOTO_REQ_CODE = 4471
    val NOTE_REQ_CODE = 4456
    private var descContent = ""
    /**
     * requestUuid and complainId are filled from the loaded task, with an empty string when it
     * lacks them, and are then forwarded to NoteViewActivity.
     */
    private var requestUuid = ""
    private var complainId = ""
    /**
     * The latest path list from assignImage, kept so the image viewer gets paths in the same order
     * as the thumbnails.
     */
    var clistPath : List<String> = mutableListOf()
    var listPhotos : MutableList<Bitmap> = mutableListOf()

    override fun onActivityInject() {
        DaggerTaskOfficerDetailActivityComponent.builder()
            .appComponent(getAppComponent())
            .taskOfficerDetailActivityModule(TaskOfficerDetailActivityModule())
            .build()
            .inject(this)
        // The view is attached right after injection so the presenter can call back into this
        // activity.
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_officer_detail)
        initToolbar()
        initProgressDialog()
        // Runs after initProgressDialog because doLoadData shows the dialog.
        doLoadData()
    }

    private fun initToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar_main_toolbar)
        toolbar.title = getString(R.string.task_detail)

        setSupportActionBar(findViewById(R.id.toolbar_main_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            // The toolbar up arrow goes through onBackPressed, so temporary photo files are
            // deleted here as well.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        // Not cancelable, so the user cannot dismiss it while a request is pending; only
        // hideProgressDialog closes it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    private fun doLoadData() {
        val bundle: Bundle? = intent.extras
        // Reset on every call, including the reload from completeAccepting. With no extras,
        // nothing loads and the dialog is never shown.
        uuid = ""
        bundle?.run {
            // Shows an error dialog and fails when no task uuid was passed in
            require(bundle.containsKey("uuid")) {
                alert("UUID is required", "Error").show()
            }
            uuid = bundle.getString("uuid")!!
            // First pass with an empty status list: "completed" and "in progress" fetch notes and
            // photos at once, and "assigned" wires no accept handler yet because no In Progress
            // uuid can be found.
            prepareView(bundle.getString("status"),mutableListOf())
            showProgressDialog()
            presenter.onLoadData(uuid)
        }
    }

    private fun showProgressDialog() {
        // The isFinishing checks stop the dialog from being shown or dismissed on an activity that
        // is closing.
        if(!isFinishing)
            if(!progressDialog.isShowing)
                progressDialog.show()
    }

    private fun hideProgressDialog() {
        if(!isFinishing)
            if(progressDialog.isShowing)
                progressDialog.dismiss()
    }

    override fun loadData(task: Task?, taskStatusList: List<TaskStatus>, me: DbUserProfile?) {
        hideProgressDialog()
        // A linked map keeps insertion order, so the rows appear as requested-by, address, then
        // note, with "-" for any missing value.
        val details = linkedMapOf<String, String>()
        details[getString(R.string.requested_by)] = task?.requestedBy?.name ?: "-"
        details[getString(R.string.address)] = task?.requestedBy?.address?: "-"
        details[getString(R.string.note)] = task?.note?: "-"
        val createdAt = task?.createdAt ?: ""
        requestUuid = task?.request?:""
        complainId = task?.complain?: ""
        val adapter = TaskOfficerDetailAdapter(details)
        task_officer_detail_recycler_detail.adapter = adapter
        task_officer_detail_recycler_detail.layoutManager = LinearLayoutManager(this@TaskOfficerDetailActivity)
        // loadData runs again after each reload, so the divider is added only while the list has
        // no decorations.
        if (task_officer_detail_recycler_detail.itemDecorationCount == 0)
            task_officer_detail_recycler_detail.addItemDecoration(DividerItemDecoration(this@TaskOfficerDetailActivity, DividerItemDecoration.VERTICAL))
        val currStatus = task?.taskStatus?: "-"
        val color = getStatusColor(currStatus, STATUS_COLOR.REQUEST)
        task_officer_detail_status.text = currStatus
        task_officer_detail_status.setTextColor(Color.parseColor(color))
        task_officer_detail_task_name.text = task?.name?: "-"
        // An empty createdAt hides the date row. Otherwise the ISO string is converted in the
        // profile's time zone and shown as the full US month name, a two-digit day and a
        // four-digit year.
        if(createdAt.isNotEmpty()) {
            val createdAtDate = stringISOToDate(createdAt, me?.timeZone)
            val format = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            task_officer_detail_created_date.text = String.format("%1s", format.format(createdAtDate))
        } else {
            task_officer_detail_created_date.visibility = View.GONE
        }
        // Set again on every load, so the note screen always gets the latest requestUuid and
        // complainId.
        task_officer_detail_add_report_button.setOnClickListener {
            val noteIntent = intentFor<NoteViewActivity>()
            noteIntent.putExtra("noteContent", descContent)
            noteIntent.putExtra("uuid", uuid)
            noteIntent.putExtra("requestId", requestUuid)
            noteIntent.putExtra("complainId", complainId)
            startActivityForResult(noteIntent, NOTE_REQ_CODE)
        }
        // These flags are local to each loadData call, so after a reload both toggles start from
        // hidden even if a list is currently open.
        var isNoteShown = false
        var isPhotoShown = false
        // Second pass with the real status list, so an assigned task gets its accept handler.
        prepareView(task?.taskStatus, taskStatusList)
        snippet_note_history_layout.setOnClickListener {
            if (!isNoteShown) {
                snippet_note_history_recycler_view_layout.visibility = View.VISIBLE
                isNoteShown = true
            }
            else {
                snippet_note_history_recycler_view_layout.visibility = View.GONE
                isNoteShown = false
            }
        }
        snippet_photo_list_layout.setOnClickListener {
            if (!isPhotoShown) {
                snippet_photo_list_recycler_view_layout.visibility = View.VISIBLE
                isPhotoShown = true
            }
            else {
                snippet_photo_list_recycler_view_layout.visibility = View.GONE
                isPhotoShown = false
            }
        }
    }

    private fun prepareView(status: String?, taskStatusList: List<TaskStatus>) {
        var inProgressUuid = ""
        // Looks for a status named exactly "In Progress", and a later match overwrites an earlier
        // one. The name test is case-sensitive, unlike the status match below.
        for(status in taskStatusList) {
            if(status.name == "In Progress")
                status.uuid?.let { inProgressUuid = it }
        }

        // Lowercased, so "Completed" and "COMPLETED" both match. A null status or any other value
        // changes nothing.
        when(status?.toLowerCase()) {
            "completed" -> {
                // refresh=false asks for the first load, so successNote and assignImage build
                // fresh adapters.
                presenter.getPhotoNoteList(uuid,false)
                task_officer_detail_accept_button.gone()
                task_officer_detail_work_layout.visible()
                task_officer_detail_add_report_button.gone()
            }
            "in progress" -> {
                presenter.getPhotoNoteList(uuid,false)
                task_officer_detail_accept_button.gone()
                task_officer_detail_work_layout.visible()
            }
            "assigned" -> {
                // Without an In Progress uuid no listener is set, and tapping accept does nothing.
                // This branch never changes the button's visibility.
                if(inProgressUuid.isNotEmpty())
                    task_officer_detail_accept_button.setOnClickListener{
                        this.showProgressDialog()
                        // A successful accept reaches completeAccepting, which reloads the screen
                        // with the new status.
                        presenter.acceptTask(inProgressUuid)
                    }
            }
        }
    }

    private fun takePhoto() {
        var dir = this.getCacheDirectory()
        // The camera writes into a new cache file with a 20-character random name, and its
        // absolute path goes to CameraActivity as an extra.
        val tempFileImage = File(dir, generateRandomString(20) + ".jpeg")
        intentFor<CameraActivity>(
            "file_image_path" to tempFileImage.absolutePath).apply {
            startActivityForResult(this,PHOTO_REQ_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Cancelled results and other request codes reach only the superclass.
            requestCode == NOTE_REQ_CODE && resultCode == Activity.RESULT_OK -> {
                presenter.onLoadData(uuid)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onPhotoTaken(resultCode: Int, data: Intent?) {
        // The path is read back from the result extras. When the camera did not return RESULT_OK,
        // the file left at that path is deleted.
        val path = data?.extras?.getString("file_image_path", null)
        if(path != null) {
            if (resultCode != Activity.RESULT_OK) {
                val file = File(path)

                if (file.exists())
                    file.delete()
            }
        }
    }

    override fun onBackPressed() {
        for(url in photoPathList) {
            var tempImage = File(url)
            if(tempImage.exists())
                tempImage.delete()
        }
        super.onBackPressed()
    }

    override fun assignPath(index : Int) {
        // Does nothing when adapter is null.
        adapter?.removeBitmap(index)
    }

    override fun loadDataFailed(message: String?) {
        hideProgressDialog()
        AlertDialog.Builder(this).apply {
            setMessage(message)
            setTitle(getString(R.string.error))
            setPositiveButton(getString(R.string.button_ok)) { dialog, _ -> dialog?.dismiss() }
            // Dismissing the error in any way closes the screen, because no task data could be
            // shown.
            setOnDismissListener {
                onBackPressed()
            }
        }.create().show()
    }

    override fun failedSend(message: String?) {
        AlertDialog.Builder(this).apply {
            setMessage(message)
            setTitle(getString(R.string.error))
            setPositiveButton(getString(R.string.button_ok)) { dialog, _ -> dialog?.dismiss() }
            // Unlike loadDataFailed, dismissing this error leaves the screen open.
            setOnDismissListener {
            }
        }.create().show()
    }

    override fun onError() {

    }

    override fun loadRefreshed(taskResult: Task?) {
        // refresh=true makes successNote and assignImage update the lists already in place instead
        // of building new ones.
        presenter.getPhotoNoteList(uuid,true)
    }

    override fun completeAccepting() {
        hideProgressDialog()
        // Reloads everything, so prepareView sees the accepted task's new status.
        doLoadData()
    }

    override fun completeSend(message: String?) {
        for(url in photoPathList) {
            var tempImage = File(url)
            if(tempImage.exists())
                tempImage.delete()
        }
        photoPathList.clear()
        // A null message is shown as the text "null".
        Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
        presenter.refreshDetails(uuid)
    }

    override fun successNote(noteList: List<TaskNote>, counter : Int, refresh : Boolean) {
        // The counter is displayed as given by the presenter, not taken from the list size.
        snippet_note_history_counter.text = counter.toString()
        // A refresh casts the adapter already attached, so a non-refresh call must have installed
        // a NoteListAdapter first; otherwise the cast throws.
        if(refresh) {
                (snippet_note_history_recycler_view.adapter as (NoteListAdapter)).addAll(noteList, true)
        } else {
            snippet_note_history_recycler_view.layoutManager = LinearLayoutManager(this@TaskOfficerDetailActivity)
            snippet_note_history_recycler_view.addItemDecoration(DividerItemDecoration(this@TaskOfficerDetailActivity, DividerItemDecoration.VERTICAL))
            val adapter = NoteListAdapter(noteList.toMutableList())
            snippet_note_history_recycler_view.adapter = adapter
        }
    }

    override fun assignImage(listPath : List<String>, counter : Int, refresh: Boolean) {
        snippet_photo_list_counter.text = counter.toString()
        clistPath = listPath
        var options = BitmapFactory.Options().also {
            // ARGB_8888 decodes each pixel at four bytes before the bitmap is rescaled.
            it.inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        // Cleared first, so a refresh replaces the previous thumbnails instead of appending to
        // them.
        listPhotos.clear()
        for(path in listPath) {
            val bmp = BitmapFactory.decodeFile(path, options)
            val newBit = bmp.rescaleBitmap(300)
            listPhotos.add(newBit)
        }
        initRecyclerViewListPhotos(listPhotos, refresh)
    }

    private fun initRecyclerViewListPhotos(resultPhoto: List<Bitmap>, refresh: Boolean) {
        historyAdapter = null
        if(refresh)
            // On refresh the old child views are removed before the new adapter is attached.
            snippet_photo_list_recycler_view.removeAllViewsInLayout()

        snippet_photo_list_recycler_view.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        historyAdapter = PhotoHistoryAdapter(resultPhoto.toMutableList(), 0).apply {
            onClickListener{
                _, position ->
                val viewerIntent = intentFor<ImageViewerActivity>()
                // The position is an index into clistPath, which matches the thumbnail order, so
                // the viewer opens at the tapped photo.
                viewerIntent.putStringArrayListExtra("file_absolute_path", ArrayList(clistPath))
                viewerIntent.putExtra("startIndex", position)
                startActivity(viewerIntent)
            }
        }

        snippet_photo_list_recycler_view.adapter = historyAdapter

    }
}
