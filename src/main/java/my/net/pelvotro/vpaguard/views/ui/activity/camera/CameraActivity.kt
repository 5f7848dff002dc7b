/*
 * Shows a camera preview, captures a JPEG on button press, writes it to the path given in the
 * FILE_PATH extra, then opens ImageViewerActivity in confirm mode so the user can accept the shot.
 * The activity finishes with RESULT_OK only when that preview returns RESULT_OK. Back presses,
 * camera errors and write failures finish with RESULT_CANCELED, and both results carry the same
 * path extra. The CameraView follows the activity lifecycle: it is started in onStart and
 * onResume, stopped in onStop and destroyed in onDestroy.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.Flash
import com.otaliastudios.cameraview.Gesture
import com.otaliastudios.cameraview.GestureAction

import java.io.File
import java.io.FileOutputStream

import my.net.pelvotro.vpaguard.R

class CameraActivity : AppCompatActivity() {
    var camera: CameraView? = null
    var switchCamera: ImageButton? = null
    var switchFlash: ImageButton? = null
    var capture: FloatingActionButton? = null
    var filePath: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)


        // With no extra, filePath stays null and every capture only shows a toast, so the screen
        // stays open.
        filePath = if (intent.hasExtra(FILE_PATH)) intent.getStringExtra(FILE_PATH) else null

        camera = findViewById(R.id.camera_surface_view)
        camera?.addCameraListener(object : CameraListener() {
            // A camera error logs the trace and leaves through onBackPressed, so the caller
            // receives a canceled result.
            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                exception.printStackTrace()
                onBackPressed()
            }

            override fun onPictureTaken(jpeg: ByteArray) {
                Log.d("photosTracker", "filepath : $filePath")
                if (filePath != null)
                    savePhoto(jpeg)
                else {
                    val toast = Toast.makeText(this@CameraActivity, "Sorry, cannot save your photo, file not found.", Toast.LENGTH_LONG)
                    toast.show()
                }

            }
        })
        // Tapping focuses at the touch point and pinching zooms.
        camera?.mapGesture(Gesture.TAP, GestureAction.FOCUS_WITH_MARKER)
        camera?.mapGesture(Gesture.PINCH, GestureAction.ZOOM)

        switchCamera = findViewById(R.id.switch_camera_button)
        switchCamera?.setOnClickListener { camera?.toggleFacing() }

        switchFlash = findViewById(R.id.flash_camera_button)
        switchFlash?.setOnClickListener { toggleCameraFlash() }

        capture = findViewById(R.id.capture_button)
        capture?.setOnClickListener { camera?.capturePicture() }
    }

    override fun onStart() {
        super.onStart()
        // onResume runs right after onStart, so the isStarted check keeps the camera from being
        // started twice.
        if (camera != null && !camera!!.isStarted) {
            camera?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        if (camera != null && !camera!!.isStarted) {
            camera?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (camera != null && camera!!.isStarted) {
            camera?.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        camera?.destroy()
    }

    /**
     * Cycles the flash OFF to ON to AUTO to OFF and swaps the button icon to match. Any other
     * mode, or a null camera, changes nothing.
     */
    private fun toggleCameraFlash() {
        when (camera?.flash) {
            Flash.OFF -> {
                camera?.flash = Flash.ON
                switchFlash?.setImageResource(R.drawable.ic_flash_on)
            }
            Flash.ON -> {
                camera?.flash = Flash.AUTO
                switchFlash?.setImageResource(R.drawable.ic_flash_auto)
            }
            Flash.AUTO -> {
                camera?.flash = Flash.OFF
                switchFlash?.setImageResource(R.drawable.ic_flash_off)
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Deletes any existing file at filePath so the new JPEG replaces it. Then it opens the viewer
     * with a one-element path list in confirm mode. If writing fails, the exception message is
     * shown and the activity cancels.
     */
    private fun savePhoto(inByte: ByteArray?) {
        if (inByte == null) return
        val mfile = File(filePath)
        if (mfile.exists()) mfile.delete()
        try {
            FileOutputStream(mfile).use { ofStream ->
                ofStream.write(inByte)
                ofStream.flush()
            }

            // Copied into a local val because filePath is a mutable property and cannot be
            // smart-cast to non-null.
            val absPath = filePath
            if (absPath != null) {
                val intent = Intent(applicationContext, ImageViewerActivity::class.java)
                val listOfPath = ArrayList<String>()
                listOfPath.add(absPath)
                intent.putStringArrayListExtra(ImageViewerActivity.FILES_PATH, listOfPath)
                intent.putExtra(ImageViewerActivity.CONFIRM_VIEW, true)

                startActivityForResult(intent, PREVIEW_REQ_CODE)
            }
        } catch (e: Exception) {
            val toast = Toast.makeText(this, e.localizedMessage, Toast.LENGTH_LONG)
            toast.show()
            onBackPressed()
        }
    }

    /**
     * Every back exit reports RESULT_CANCELED but still returns the path, so the caller gets the
     * path whether or not the photo was confirmed.
     */
    override fun onBackPressed() {
        val result = Intent()
        result.putExtra(FILE_PATH, filePath)
        setResult(Activity.RESULT_CANCELED, result)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed preview finishes this activity. A rejected preview returns here with
        // the camera still open for another shot.
        if (resultCode == Activity.RESULT_OK && requestCode == PREVIEW_REQ_CODE) {
            success()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun success() {
        val result = Intent()
        result.putExtra(FILE_PATH, filePath)
        setResult(Activity.RESULT_OK, result)
        finish()
    }


    companion object {
        const val FILE_PATH = "file_image_path"

        private const val PREVIEW_REQ_CODE = 4077
    }
}
