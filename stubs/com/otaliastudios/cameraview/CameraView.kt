// Stand-in for cameraview 1.x's CameraView (com.otaliastudios.cameraview: the app uses the 1.x
// API and only 2.x is served; a camera is a device). A plain view that stands for the preview;
// capturePicture() delivers the JPEG of a small solid-colour picture to the listeners.
package com.otaliastudios.cameraview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.ByteArrayOutputStream

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val listeners = ArrayList<CameraListener>()
    private val gestures = HashMap<Gesture, GestureAction>()
    private var frontFacing = false

    var flash: Flash = Flash.OFF
    var isStarted = false
        private set

    init {
        setBackgroundColor(Color.DKGRAY)
    }

    fun addCameraListener(listener: CameraListener) {
        listeners.add(listener)
    }

    fun mapGesture(gesture: Gesture, action: GestureAction): Boolean {
        gestures[gesture] = action
        return true
    }

    fun toggleFacing() {
        frontFacing = !frontFacing
    }

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }

    fun destroy() {
        stop()
        listeners.clear()
    }

    /** Takes a picture when started; the listeners get its JPEG on the main thread. */
    fun capturePicture() {
        if (!isStarted) return
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(if (frontFacing) Color.LTGRAY else Color.GRAY)
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        bitmap.recycle()
        post { listeners.toList().forEach { it.onPictureTaken(jpeg) } }
    }
}
