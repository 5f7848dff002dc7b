/*
 * Collects a complaint's place, description, category and up to four photos, then hands them to
 * the presenter to send. The presenter is injected in onActivityInject, and that must happen
 * before onCreate asks it for categories. The presenter answers through initDropdownCategory, and
 * later through complainCreated or showErrorMessage. Each photo is a round trip through
 * CameraActivity that uses a file in the cache directory. An accepted photo adds its path to
 * pathlist and a scaled bitmap to photolist at the same index. Deletions go through
 * presenter.onDeletePhoto, which reports back through removePhoto.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complaincreate

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_complain_create.*
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.complaincreate.DaggerComplainCreateComponent
import my.net.pelvotro.vpaguard.di.module.activity.complaincreate.ComplainCreateActivityModule
import my.net.pelvotro.vpaguard.model.complain.ComplainCategory
import my.net.pelvotro.vpaguard.utils.extensionfunction.generateRandomString
import my.net.pelvotro.vpaguard.utils.extensionfunction.getCacheDirectory
import my.net.pelvotro.vpaguard.utils.extensionfunction.rescaleBitmap
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.camera.CameraActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail.PhotoListAdapter
import org.jetbrains.anko.intentFor

class ComplainCreateActivity : BaseActivity(), ComplainCreateView {

    @Inject
    lateinit var presenter: ComplainCreatePresenter

    /**
     * Stays null until delegateViewElement runs in onCreate, so the show and hide calls use safe
     * calls.
     */
    var progressDialog: Dialog? = null

    /**
     * onActivityResult matches this code to route camera results to onPhotoTaken.
     */
    val PHOTO_REQ_CODE = 4488

    /**
     * Absolute paths of the accepted photos, passed to the presenter on send; entry i belongs with
     * photolist entry i.
     */
    private var pathlist: MutableList<String> = mutableListOf()

    private var photolist: MutableList<Bitmap> = mutableListOf()

    /**
     * Holds an empty placeholder until initRecyclerView replaces it with an adapter over
     * photolist.
     */
    private var photoAdapter: PhotoListAdapter = PhotoListAdapter(mutableListOf(), 1)

    /**
     * Stays as initialised until a category is picked in the dialog, and send passes it on
     * unchanged.
     */
    var categoryId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complain_create)
        initToolbar()
        initListener()
        delegateViewElement()
        presenter.fetchComplainCategory()
    }

    /**
     * The home item does the same as the toolbar's navigation icon.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        toolbar_main_toolbar.title = getString(R.string.add_complain_caps)
        toolbar_main_toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white)
        toolbar_main_toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }

    private fun initListener() {
        button_take_photo_complain_create.setOnClickListener {
            takePhoto()
        }

        button_complain_send.setOnClickListener {
            send()
        }
    }

    override fun onError() {
        TODO("not implemented")
    }

    /**
     * Builds the component from the app-wide component and injects the fields. It then attaches
     * this view so that presenter callbacks reach this activity.
     */
    override fun onActivityInject() {
        DaggerComplainCreateComponent.builder()
                .appComponent(appComponent)
                .complainCreateActivityModule(ComplainCreateActivityModule())
                .build()
                .inject(this)

        presenter.attachView(this)
    }

    private fun delegateViewElement() {
        // Setting the dialog non-cancelable keeps it on screen until hideProgress dismisses it.
        progressDialog = AlertDialog.Builder(this).setTitle("Please wait...")
                .setView(LayoutInflater.from(this).inflate(R.layout.center_progress_bar_layout, null, false))
                .setCancelable(false)
                .create()
    }

    private fun send() {
        val place = edit_text_complain_create_place.getTextValue()
        val description = edit_text_complain_create_description.getTextValue()
        // The progress dialog shows before the request and is hidden by complainCreated or
        // showErrorMessage.
        showProgress()
        presenter.sendComplain(place, description, pathlist,categoryId)
    }

    override fun showProgress() {
        progressDialog?.show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
    }

    override fun complainCreated() {
        hideProgress()
        Toast.makeText(this, R.string.complain_success, Toast.LENGTH_SHORT).show()
        // onBackPressed closes the screen once the complaint has been created.
        onBackPressed()
    }

    override fun showErrorMessage(message: String?) {
        hideProgress()
        Toast.makeText(this, message ?: getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
    }

    private fun takePhoto() {

        // A size above 3 means four photos are already held, so a fifth capture is refused.
        if (pathlist.size > 3) {
            Toast.makeText(this, "You can only upload 4 pictures at a time", Toast.LENGTH_LONG).show()
            return
        }

        // The file name is 20 random characters in the cache directory. Its path goes to
        // CameraActivity under "file_image_path", and onPhotoTaken reads the result back under the
        // same key.
        val tempFile = File(getCacheDirectory(this), "${generateRandomString(20)}.jpeg")

        val intent = intentFor<CameraActivity>()
        intent.putExtra("file_image_path", tempFile.absolutePath)
        startActivityForResult(intent, PHOTO_REQ_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            PHOTO_REQ_CODE -> {
                onPhotoTaken(resultCode, data)
            }

        }

        // super runs for every request code, so results meant for other handlers still reach the
        // base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onPhotoTaken(resultCode: Int, data: Intent?) {
        val path = data?.extras?.getString("file_image_path", null)
        // A photo is kept only when a path came back and the result is RESULT_OK.
        if (path != null && resultCode == Activity.RESULT_OK) {
            val options = BitmapFactory.Options().apply {
                inPreferredConfig =
                        Bitmap.Config.ARGB_8888
            }
            val temp = BitmapFactory.decodeFile(path, options)
            // The path and the bitmap are added together so the two lists stay aligned by index.
            pathlist.add(path)

            val bt = rescaleBitmap(temp, 300)
            photolist.add(bt)

            // The adapter is rebuilt over photolist after each new photo.
            initRecyclerView()

        } else if (path != null) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    private fun initRecyclerView() {

        recycler_view_photo_complain_create.setHasFixedSize(true)
        recycler_view_photo_complain_create.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        photoAdapter = PhotoListAdapter(photolist, 1)
        // The adapter reports the index; the presenter decides what to remove and calls
        // removePhoto back.
        photoAdapter.onDeleteListener { _, index ->

            presenter.onDeletePhoto(pathlist, index)

        }
        recycler_view_photo_complain_create.adapter = photoAdapter
    }

    override fun removePhoto(index: Int) {
        this.photoAdapter.removeBitmap(index)
    }

    override fun initDropdownCategory(listCats: List<ComplainCategory>) {


        // The names are only counted; an empty category list leaves the screen through
        // onBackPressed.
        val choices: MutableList<String> = ArrayList()
        listCats.forEach { d ->
            choices.add(d.name)
        }

        if (choices.size <= 0) {
            onBackPressed()
        }

        // Each tap builds a fresh dialog, and ArrayAdapter shows each ComplainCategory through its
        // toString().
        button_complain_category.setOnClickListener {
            val alertDialog = AlertDialog.Builder(this@ComplainCreateActivity)
            val listView = ListView(this@ComplainCreateActivity)
            val choiceAdapter = ArrayAdapter<ComplainCategory>(this, R.layout.list_text_label, listCats)

            with(choiceAdapter) {
                setDropDownViewResource(R.layout.list_text_label)
                listView.adapter = this
            }
            val dial = alertDialog.setView(listView).create()
            dial.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            dial.show()
            // Picking an entry puts its name on the button, stores its uuid for send, and closes
            // the dialog.
            listView?.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, _, position, _ ->
                        val cat = parent?.getItemAtPosition(position) as ComplainCategory
                        button_complain_category.setTextValue(cat.name)
                        categoryId = cat.complainCategoryUuid
                        dial.dismiss()
                    }
        }

    }
}
