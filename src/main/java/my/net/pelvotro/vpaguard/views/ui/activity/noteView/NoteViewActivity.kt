/*
 * Lets the user write a text report, attach up to four photos taken through CameraActivity, and
 * send them through the injected presenter. Photo file paths are kept in photoPath. Each time a
 * photo is added or removed, initPhotoRecyclerView builds a new grid adapter and re-checks whether
 * the send button may be enabled. The presenter answers through failedSend, which shows a dialog
 * and restores the button state when it is dismissed, or completeSend, which deletes the cached
 * photo files and finishes with RESULT_OK. onActivityInject attaches this activity to the
 * presenter as its view.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.noteView

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_note_view.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.noteView.DaggerNoteViewActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.noteView.NoteViewActivityModule
import my.net.pelvotro.vpaguard.utils.extensionfunction.generateRandomString
import my.net.pelvotro.vpaguard.utils.extensionfunction.getCacheDirectory
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.camera.CameraActivity
import my.net.pelvotro.vpaguard.views.ui.activity.camera.ImageViewerActivity

import org.jetbrains.anko.intentFor

class NoteViewActivity : BaseActivity(), NoteViewView{

    companion object {
        /**
         * Request code that onActivityResult matches to send camera results to onPhotoTaken.
         */
        const val PHOTO_REQ_CODE = 4471
    }
    @Inject
    lateinit var presenter: NoteViewPresenter

    private var content = ""
    /**
     * Absolute paths of the photos taken on this screen, in display order. The adapter reports
     * back positions in this same order, which is why viewing and deleting can use them directly.
     */
    private var photoPath = mutableListOf<String>()
    private var uuid = ""
    private var requestUuid = ""
    private var complainId = ""

    override fun onActivityInject() {
        DaggerNoteViewActivityComponent.builder()
            .appComponent(getAppComponent())
            .noteViewActivityModule(NoteViewActivityModule())
            .build().inject(this)

        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_view)
        content = intent.getStringExtra("noteContent")
        uuid = intent.getStringExtra("uuid")
        requestUuid = intent.getStringExtra("requestId")
        complainId = intent.getStringExtra("complainId")
        initToolbar()
        // Starts with no photos, so the grid holds only the take-photo entry.
        initPhotoRecyclerView(mutableListOf())
        note_text_input_note_activity.editText?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                setSendButtonStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //do nothing
            }

        })

        main_button_note_activity.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val toast = Toast.makeText(this@NoteViewActivity, "Sending your reports to server, please wait...", Toast.LENGTH_SHORT)
                toast.show()
                // Disabled while the report is being sent. It is enabled again through
                // setSendButtonStatus, either when the failure dialog is dismissed or when the
                // text changes.
                main_button_note_activity.enableButton(false)
                val s = note_text_input_note_activity.getTextValue() ?: ""
                presenter.sendReport(uuid, requestUuid, s, photoPath, complainId)
            }

        })
    }

    override fun onError() {
        //do nothing
    }

    private fun initToolbar(){
        toolbar_main_toolbar.title = getString(R.string.add_report)
        setSupportActionBar(toolbar_main_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initPhotoRecyclerView(photoPath: List<String>){
        val list = mutableListOf<String>()
        list.addAll(photoPath)
        // Append an empty entry that is shown as the "take photo" button
        if (list.size < 4){
            list.add("")
        }
        val adapter: NoteViewPhotoAdapter = NoteViewPhotoAdapter(list)
        adapter.setOnPhotoClickListener {
            // Reads the activity's field rather than the parameter of the same name, so the check
            // uses the current count of taken photos.
            if (this@NoteViewActivity.photoPath.size < 4){
                doTakePhoto()
            } else {
                val toast = Toast.makeText(this, "You can only take 4 photo at a time.", Toast.LENGTH_LONG)
                toast.show()
            }
        }
        adapter.setOnImageClickListener {
            val intent = intentFor<ImageViewerActivity>()
            // Here photoPath is the parameter, the list that was passed to this call.
            intent.putStringArrayListExtra("file_absolute_path", ArrayList(photoPath))
            intent.putExtra("startIndex", it)
            startActivity(intent)
        }
        adapter.setOnDeleteImageListener {
            onRemoveTakenPhoto(it)
        }
        recycler_photo_note_activity.setHasFixedSize(true)
        recycler_photo_note_activity.adapter = adapter
        // Uses one column when the list holds only the take-photo entry, so that button has the
        // row to itself. Otherwise it uses four columns; for example, 1 photo gives a list of 2
        // and 4 columns.
        val span = run {
            if (list.size <= 1) 1
            else 4
        }
        recycler_photo_note_activity.layoutManager = GridLayoutManager(applicationContext, span)
        setSendButtonStatus()
    }

    private fun doTakePhoto(){
        val storageDir = getCacheDirectory(this)
        // Uses a random 20-character name in the cache directory. onPhotoTaken reads the same
        // "file_image_path" key from the result data.
        val photoFileName = "${generateRandomString(20)}.jpeg"
        val photoFile = File(storageDir, photoFileName)

        val intent = intentFor<CameraActivity>()
        intent.putExtra("file_image_path", photoFile.absolutePath)
        startActivityForResult(intent, PHOTO_REQ_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode){
            PHOTO_REQ_CODE -> {
                onPhotoTaken(resultCode, data)
            }
        }

        // Results with other request codes are handed straight to super.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onPhotoTaken(resultCode: Int, data: Intent?){
        // Nothing happens when the result carries no path.
        val filePath = data?.extras?.getString("file_image_path", null)
        if (filePath != null){
            if (resultCode == Activity.RESULT_OK){
                photoPath.add(filePath)
                initPhotoRecyclerView(photoPath)
            } else {
                // When the capture did not return RESULT_OK, any file left at that path is deleted
                // and the path is not added to the list.
                val file = File(filePath)
                if (file.exists()){
                    file.delete()
                }
            }
        }
    }

    private fun onRemoveTakenPhoto(index: Int){
        // Ignores an index beyond the list, so a stale position cannot remove the wrong entry or
        // throw.
        if (index < photoPath.size) {
            val file = File(photoPath[index])
            if (file.exists()) {
                file.delete()
            }
            photoPath.removeAt(index)
            initPhotoRecyclerView(photoPath)
        }
    }

    private fun setSendButtonStatus(){
        val inputText = note_text_input_note_activity.getTextValue() ?: ""
        // Any photo is enough to allow sending. With no photos the text must contain
        // non-whitespace; for example, "  " with zero photos disables the button.
        val status = if (photoPath.size == 0){
            inputText.trim().isNotEmpty()
        } else true
        main_button_note_activity.enableButton(status)
    }

    override fun failedSend(message: String?) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setTitle(getString(R.string.error))
            .setPositiveButton(getString(R.string.button_ok)) { di, _ ->
                di.dismiss()
            }
            .setOnDismissListener {
                // Restores the button according to the current text and photos once the error is
                // dismissed.
                setSendButtonStatus()
            }
            .create().show()
    }

    override fun completeSend(message: String?) {
        val toast = Toast.makeText(this, message.toString(), Toast.LENGTH_LONG)
        toast.show()
        // Deletes the local photo files only after the presenter reports success.
        photoPath.forEach {
            val file = File(it)
            if (file.exists()) file.delete()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }
}
