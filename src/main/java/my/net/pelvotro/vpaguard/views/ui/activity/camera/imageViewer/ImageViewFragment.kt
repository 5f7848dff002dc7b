/*
 * Shows one local image file in a zoomable gesture view, shrinking it when either side exceeds
 * maxSize. A caller sets the path with addAbsolutePath, onCreateView finds the image and progress
 * views, and onViewCreated starts the load. Decoding and scaling run on an IO thread, the bitmap
 * is set on the main thread, and the spinner hides once the stream completes or fails.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.camera.imageViewer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.alexvasilkov.gestures.views.GestureImageView
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import my.net.pelvotro.vpaguard.R

class ImageViewFragment : Fragment() {

    private var imagePath: String? = null
    private var imageUrl: String? = null
    private var imageView: GestureImageView? = null
    private var progressView: ProgressBar? = null
    /**
     * Largest width or height, in pixels, that a shown bitmap may have; larger images are divided
     * down by a whole-number factor.
     */
    private var maxSize: Int = 2048

    /**
     * Must be called before the view is created, because assignView reads imagePath once from
     * onViewCreated.
     */
    fun addAbsolutePath(path: String) {
        imagePath = path
    }

    @Deprecated("In development, not supported yet")
    fun addUrl(url: String) {
        imageUrl = url
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_image_viewer, container, false).apply {
            imageView = findViewById(R.id.image_viewer)
            progressView = findViewById(R.id.image_loading)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assignView()
    }

    @SuppressLint("CheckResult")
    private fun assignView() {
        // The spinner stays visible until the stream completes or errors; a successful onNext
        // alone does not hide it.
        progressView?.visibility = View.VISIBLE
        Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
            val imageFile = File(imagePath)
            if (imageFile.exists()) {
                val options = BitmapFactory.Options()
                // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of the default
                // ARGB_8888.
                options.inPreferredConfig = Bitmap.Config.RGB_565

                val actualImageBitmap = BitmapFactory.decodeFile(imagePath, options)

                if (actualImageBitmap != null) {
                    if (actualImageBitmap.height > maxSize ||
                        actualImageBitmap.width > maxSize
                    ) {
                        // Downscale large images by an integer factor
                        val ratio = Math.max(
                            (actualImageBitmap.height + maxSize - 1) / maxSize,
                            (actualImageBitmap.width + maxSize - 1) / maxSize
                        )

                        val resizedBitmap = Bitmap.createScaledBitmap(
                            actualImageBitmap,
                            actualImageBitmap.width / ratio,
                            actualImageBitmap.height / ratio,
                            false
                        )

                        emitter.onNext(resizedBitmap)
                    } else {
                        emitter.onNext(actualImageBitmap)
                    }

                    emitter.onComplete()
                } else {
                    emitter.onError(Throwable("File cannot be decoded."))
                }
            } else {
                emitter.onError(Throwable("File not exist."))
            }

        }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                // observeOn puts this on the main thread, while subscribeOn runs the create block
                // on an IO thread.
                imageView?.setImageBitmap(it)
            }, Consumer {
                progressView?.visibility = View.GONE
            }, Action {
                progressView?.visibility = View.GONE
            })

    }

}
