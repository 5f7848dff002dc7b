package my.net.pelvotro.vpaguard.utils.scanner

import android.content.Context
import android.hardware.Camera
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * A QR code scanner: the back camera's preview with a view finder on top. Preview frames are
 * decoded one at a time until a code is read; the Result then goes to the ResultHandler and
 * scanning pauses until resumeCameraPreview. A device without a usable camera (or without the
 * permission) shows the view finder only and never reports a result.
 */
@Suppress("DEPRECATION")
open class ZXingScannerView(context: Context?) : FrameLayout(context!!), Camera.PreviewCallback, SurfaceHolder.Callback {

    interface ResultHandler {
        fun handleResult(rawResult: Result?)
    }

    private val preview = SurfaceView(getContext())
    private val reader = QRCodeReader()
    private var camera: Camera? = null
    private var surfaceReady = false
    private var resultHandler: ResultHandler? = null

    init {
        preview.holder.addCallback(this)
        addView(preview)
        addView(createViewFinderView(getContext()) as View)
    }

    /** The overlay drawn over the preview; subclasses give their own. */
    protected open fun createViewFinderView(context: Context): IViewFinder = object : View(context), IViewFinder {}

    fun setResultHandler(handler: ResultHandler?) {
        resultHandler = handler
    }

    fun startCamera() {
        if (camera != null) return
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            Log.w("ZXingScannerView", "camera unavailable", e)
            null
        }
        startPreview()
    }

    fun stopCamera() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    /** Hands later results to handler and scans again. */
    fun resumeCameraPreview(handler: ResultHandler?) {
        resultHandler = handler
        startPreview()
    }

    private fun startPreview() {
        val camera = camera ?: return
        if (!surfaceReady) return
        try {
            camera.setPreviewDisplay(preview.holder)
            camera.startPreview()
            camera.setOneShotPreviewCallback(this)
        } catch (e: Exception) {
            Log.w("ZXingScannerView", "preview failed", e)
        }
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val size = camera?.parameters?.previewSize
        if (data == null || size == null || resultHandler == null) return
        val result = decode(data, size.width, size.height)
        if (result == null) this.camera?.setOneShotPreviewCallback(this) else resultHandler?.handleResult(result)
    }

    /** Reads a QR code from the luminance (Y) plane of an NV21 frame; null when there is none. */
    private fun decode(data: ByteArray, width: Int, height: Int): Result? = try {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        reader.decode(BinaryBitmap(HybridBinarizer(source)))
    } catch (e: ReaderException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    } finally {
        reader.reset()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        camera?.stopPreview()
    }
}
