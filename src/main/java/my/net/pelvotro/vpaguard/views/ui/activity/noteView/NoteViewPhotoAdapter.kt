/*
 * Shows the note screen's photo grid from a list of file paths, in which an empty string stands
 * for the take-photo button. getItemViewType maps empty entries to type 1 and paths to type 0.
 * onCreateViewHolder then picks a layout for each type, and onBindViewHolder decodes each image
 * file and wires up the callbacks the owning screen registered. The callbacks receive adapter
 * positions, so the list order must match the caller's own path list.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.noteView

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import java.io.File

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.utils.extensionfunction.rescaleBitmap

/**
 * The list is kept as given, and addAll replaces its contents in place rather than swapping in a
 * new list.
 */
class NoteViewPhotoAdapter(var list: MutableList<String>) : RecyclerView.Adapter<NoteViewPhotoAdapter.ViewHolder>() {

    private var onPhotoClickListener: (() -> Unit)? = null

    private var onImageClickListener: ((index: Int)->Unit)? = null

    private var onDeleteClickListener: ((index: Int)->Unit)? = null

    fun addAll(photoList: List<String>){
        list.clear()
        list.addAll(photoList)
        notifyDataSetChanged()
    }

    fun setOnPhotoClickListener(photo: () -> Unit){
        this.onPhotoClickListener = photo
    }

    fun setOnImageClickListener(path: (index: Int)->Unit){
        this.onImageClickListener = path
    }

    fun setOnDeleteImageListener(index: (index: Int)->Unit){
        this.onDeleteClickListener = index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        if (viewType == 1){
            // The button uses one layout when photos are also in the list and the full-button
            // layout when it is the only entry.
            if (list.size > 1) {
                view = LayoutInflater.from(parent.context).inflate(R.layout.take_photo_button, parent, false)
            } else {
                view = LayoutInflater.from(parent.context).inflate(R.layout.take_photo_full_button, parent, false)
            }
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.container_photo_image, parent, false)
        }
        return ViewHolder(view, viewType)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // An empty path marks the "take photo" button
    override fun getItemViewType(position: Int): Int {
        return run {
            if (list[position].isEmpty()) 1
            else 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.viewType == 1) {
            // Listeners are read when a cell is bound, so they must be set before the adapter is
            // attached to the view.
            this.onPhotoClickListener?.let { photoListener ->
                holder.itemView.setOnClickListener {
                    photoListener()
                }
            }
        } else {
            // A file that no longer exists yields null, and that cell is left with no image and no
            // listeners.
            val bitmap = toBitmap(list[position])
            if (bitmap != null) {
                holder.imageView?.setImageBitmap(bitmap)
                this.onImageClickListener?.let{ imageListener ->
                    holder.imageView?.setOnClickListener {
                        // The position is captured when the cell is bound. This works because the
                        // owning screen builds a new adapter after every change instead of
                        // shifting items.
                        imageListener(position)
                    }
                }
                holder.imageDelete?.setBackgroundResource(R.drawable.ic_menu_cancel)
                holder.imageDelete?.bringToFront()
                onDeleteClickListener?.let { deleteListener ->
                    holder.imageDelete?.setOnClickListener {
                        deleteListener(position)
                    }
                }
            }
        }
    }

    private fun toBitmap(path: String): Bitmap? {
        val file = File(path)
        if (file.exists()) {
            val options = BitmapFactory.Options()
            // The file is decoded at full ARGB_8888 quality before it is passed to rescaleBitmap
            // with 300.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            val bitmap = BitmapFactory.decodeFile(path, options)
            return bitmap.rescaleBitmap(300)
        }
        return null
    }

    inner class ViewHolder(itemView: View, val viewType: Int): RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = null
        var imageDelete: ImageButton? = null
        /**
         * Only photo cells look up the image and delete views. For the button both stay null,
         * which is why binding uses safe calls on them.
         */
        init {
            if (viewType == 0){
                imageView = itemView.findViewById<ImageView>(R.id.img_item)
                imageDelete = itemView.findViewById<ImageButton>(R.id.img_delete)
            }
        }
    }
}
