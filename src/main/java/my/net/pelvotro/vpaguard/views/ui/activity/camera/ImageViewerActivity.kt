/*
 * Shows image files in a swipeable pager and can ask the user to confirm them. The intent supplies
 * the paths (FILES_PATH), the first page to show (START_INDEX) and whether to show yes/no buttons
 * in place of a cancel button (CONFIRM_VIEW). Every exit returns the full input path list. The
 * result is RESULT_OK only from the yes button, and RESULT_CANCELED from cancel or no.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import java.io.File

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.views.ui.activity.camera.imageViewer.ImageViewFragment
import my.net.pelvotro.vpaguard.views.ui.activity.camera.imageViewer.PagerAdapter

class ImageViewerActivity : AppCompatActivity() {
    private var viewPager: ViewPager? = null
    private var cancelBtn: ImageButton? = null
    private var linearConfirm: LinearLayout? = null
    private var yesBtn: Button? = null
    private var noBtn: Button? = null
    private var adapter: PagerAdapter? = null
    private var listPath: List<String> = ArrayList()

    //Default start index
    private var startIndex: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)

        viewPager = findViewById(R.id.image_viewer_pager)
        cancelBtn = findViewById(R.id.image_viewer_cancel)
        linearConfirm = findViewById(R.id.image_viewer_confirm_view)
        yesBtn = findViewById(R.id.confirm_yes)
        noBtn = findViewById(R.id.confirm_no)

        // Listeners are attached before the extras are read, and the extras only change which
        // buttons are visible.
        initListeners()

        intent.extras?.let { bundles ->
            if (bundles.containsKey(FILES_PATH)) {
                listPath = bundles.getStringArrayList(FILES_PATH) as List<String>
            }
            if(bundles.getBoolean(CONFIRM_VIEW, false)){
                linearConfirm?.visibility = View.VISIBLE
                cancelBtn?.visibility = View.GONE

            }else{
                linearConfirm?.visibility = View.GONE
                cancelBtn?.visibility = View.VISIBLE
            }

            startIndex = bundles.getInt(START_INDEX, 0)
        }

        initPagerView()
    }

    private fun initPagerView() {
        // The null check builds the adapter and its pages only once per activity instance.
        if (adapter == null) {
            val fragmentManager = supportFragmentManager
            adapter = PagerAdapter(fragmentManager)

            viewPager?.adapter = adapter
            assignFragment()

            // The limit equals the number of input paths, so every page stays loaded. startIndex
            // counts among the added pages, so a skipped file before it shifts which image shows
            // first.
            viewPager?.offscreenPageLimit = listPath.size
            viewPager?.currentItem = startIndex
        }
    }

    private fun assignFragment() {
        // A path whose file does not exist gets no page, but it stays in listPath and is still
        // returned in the result.
        for (absPath in listPath) {
            if (File(absPath).exists()) {
                val fragment = ImageViewFragment()
                fragment.addAbsolutePath(absPath)

                adapter?.addFragment(fragment)
            }
        }

        // Notified once, after all fragments are added, rather than once per page.
        adapter?.notifyDataSetChanged()
    }

    private fun initListeners(){
        cancelBtn?.setOnClickListener {
            cancel()
        }

        yesBtn?.setOnClickListener {
            success()
        }

        noBtn?.setOnClickListener {
            cancel()
        }
    }

    private fun cancel(){
        val intent = Intent()
        // Copied into an ArrayList because putStringArrayListExtra takes an ArrayList, while
        // listPath is typed as a List.
        intent.putStringArrayListExtra(FILES_PATH, ArrayList(listPath))
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    private fun success(){
        val intent = Intent()
        intent.putStringArrayListExtra(FILES_PATH, ArrayList(listPath))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val FILES_PATH = "file_absolute_path"
        const val START_INDEX = "startIndex"
        const val CONFIRM_VIEW = "using_confirmation_view"
    }
}
