/*
 * Shows a mutable list of bitmaps in a RecyclerView, one inflated photo cell per bitmap, and
 * routes taps on a cell or its delete button to callbacks the owner registers. The owner changes
 * photos through addBitmap, replaceAll, removeAll and removeBitmap, which edit the shared list and
 * then notify the view. The list is public and held by reference, so edits made elsewhere need
 * their own notify call.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import my.net.pelvotro.vpaguard.R

class PhotoListAdapter(var list: MutableList<Bitmap>, val stat:Int): RecyclerView.Adapter<PhotoListViewHolder>(){

    /**
     * Read only while binding, so a listener set after a row is bound reaches that row only when
     * it is bound again.
     */
    var clickListener: ((Bitmap, Int) -> Unit)? = null
    var deleteListener: ((Bitmap, Int) -> Unit)? = null

    fun onClickListener(listener: (Bitmap, Int) -> Unit){
        clickListener = listener
    }

    fun onDeleteListener(listener: (Bitmap, Int) -> Unit){
        deleteListener = listener
    }

    fun addBitmap(bitmap: Bitmap){
        list.add(bitmap)
        // The new bitmap sits at the last index, e.g. a size of 3 after adding means position 2 is
        // inserted.
        notifyItemInserted(list.size - 1)
    }

    fun replaceAll(newList: List<Bitmap>){
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun removeAll(){
        list.clear()
        notifyDataSetChanged()
    }

    fun removeBitmap(index: Int){
        list.removeAt(index)
        notifyItemRemoved(index)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.container_photo_image, parent,false)
        return PhotoListViewHolder(parent.context, view, viewType)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PhotoListViewHolder, position: Int) {

        holder.imageView?.setPadding(2,2,2,2)
        holder.imageView?.setImageBitmap(list[position])

        clickListener?.let { click ->
            holder.itemView.setOnClickListener {
                // The position is fixed when the row is bound; a tap reads the list at that index.
                click.invoke(list[position], position)
            }
        }

        // The delete button gets its icon and listener only when stat is 1; otherwise it keeps its
        // inflated state.
        if(stat == 1){
            holder.deleteButton?.setBackgroundResource(R.drawable.ic_menu_cancel)
            holder.deleteButton?.bringToFront()
            deleteListener?.let { clicked ->
                holder.deleteButton?.setOnClickListener {
                    clicked.invoke(list[position], position)
                }
            }
        }

    }

}
