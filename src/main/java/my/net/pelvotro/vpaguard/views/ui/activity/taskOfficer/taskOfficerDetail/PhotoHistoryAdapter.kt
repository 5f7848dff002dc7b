/*
 * Displays a list of Bitmaps as container_photo_image cells and reports taps to listeners with the
 * bitmap and its position. Taps on a photo are always reported; taps on its delete button are
 * reported only when stat is 1. Each listener can be set either through its setter or through the
 * matching on… method, since both write the same field. That field is read when a row is bound, so
 * a listener set later applies only once rows are rebound. The list is the caller's object, so
 * every change made here is visible to the caller too.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail

import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R

class PhotoHistoryAdapter(list: MutableList<Bitmap>, val stat: Int)
    : RecyclerView.Adapter<PhotoListViewHolder>() {

    var list: MutableList<Bitmap> = list
    private var clickListener: ((Bitmap, Int) -> Unit)? = null
    private var deleteListener: ((Bitmap, Int) -> Unit)? = null

    fun addBitmap(bitmap: Bitmap) {
        list.add(bitmap)
        notifyItemInserted(list.indexOf(bitmap))
    }

    fun replaceAll(newList: List<Bitmap>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun clear() {
        // Size is taken before clearing, so the removal notice covers every former row, 0 to size
        // - 1.
        val size = list.size

        list.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun removeAll() {
        list.clear()
        notifyDataSetChanged()
    }

    fun removeBitmap(index: Int) {
        // Throws IndexOutOfBoundsException when index is outside the list.
        list.removeAt(index)
        notifyItemRemoved(index)
        // The full refresh rebinds the remaining rows, so their handlers capture their new
        // positions rather than the ones they had before the removal.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoListViewHolder {
        val layout = LayoutInflater
            .from(parent.context).inflate(R.layout.container_photo_image, parent, false)
        return PhotoListViewHolder(parent.context, layout, viewType)

    }

    fun getClickListener(): ((Bitmap, Int) -> Unit)? {
        return clickListener
    }

    fun setClickListener(clickListener: ((Bitmap, Int) -> Unit)?) {
        this.clickListener = clickListener
    }

    fun getDeleteListener(): ((Bitmap, Int) -> Unit)? {
        return deleteListener
    }

    fun setDeleteListener(deleteListener: ((Bitmap, Int) -> Unit)?) {
        this.deleteListener = deleteListener
    }

    fun onClickListener(listener: (Bitmap, Int)-> Unit) {
        clickListener = listener
    }

    fun onDeleteListener(listener: (Bitmap, Int)-> Unit) {
        deleteListener = listener
    }

    override fun getItemCount(): Int {
        // Logs the size on every call, and RecyclerView calls this often during layout.
        Log.i("photoTracker", "size photo history : ${list.size}")
        return list.size
    }

    override fun onBindViewHolder(holder: PhotoListViewHolder, position: Int) {
        holder.imageView?.setPadding(2,2,2,2)
        holder.imageView?.setImageBitmap(list[position])
        // Handlers read list[position] at tap time, using the position captured when the row was
        // bound.
        clickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                listener.invoke(list[position], position)
            }
        }

        // Only stat 1 gives the delete button its cancel icon, brings it above the image and wires
        // its handler; any other value leaves the button as the layout defines it.
        if (stat == 1) {
            holder.deleteButton?.setBackgroundResource(R.drawable.ic_menu_cancel)
            holder.deleteButton?.bringToFront()
            deleteListener?.let { delete ->
                holder.deleteButton?.setOnClickListener {
                    delete.invoke(list[position], position)
                }
            }
        }
    }


}
