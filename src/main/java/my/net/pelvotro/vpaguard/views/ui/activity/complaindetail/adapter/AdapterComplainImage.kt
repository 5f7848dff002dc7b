/*
 * Shows a fixed list of bitmaps in a RecyclerView, one padded image per container_grid_image cell.
 * A tap on a cell calls clickListener with that bitmap and its position.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R

class AdapterComplainImage(val list : List<Bitmap> , val stat : Int)
    : RecyclerView.Adapter<AdapterComplainImage.ViewHolderComplainImage>() {
    /**
     * Read only when a row is bound, so a listener set with onClickListener reaches rows bound
     * after that call; while it is null, rows get no click handler from this adapter.
     */
    var clickListener: ((Bitmap, Int) -> Unit)? = null
    var deleteListener : ((Bitmap, Int) -> Unit)? = null

    inner class ViewHolderComplainImage(itemView : View, viewType: Int)
        : RecyclerView.ViewHolder(itemView) {
            val imageView : ImageView? = itemView.findViewById(R.id.image_view_complain_item)
    }

    fun onClickListener(listener : ((Bitmap, Int) -> Unit)) {
        this.clickListener = listener
    }

    fun onDeleteListener(listener : ((Bitmap, Int) -> Unit)) {
        this.deleteListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, ViewType: Int): ViewHolderComplainImage {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutView = layoutInflater.inflate(R.layout.container_grid_image, parent, false)
        return ViewHolderComplainImage(layoutView, ViewType)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolderComplainImage, position: Int) {
        // Padding values are in pixels, 8 on every side.
        holder.imageView?.setPadding(8,8,8,8)
        holder.imageView?.setImageBitmap(list[position])

        clickListener?.let { clickListener ->
            holder.itemView.setOnClickListener {
                // position is captured at bind time, so the callback gets the index the row had
                // when it was bound.
                clickListener(list[position], position)
            }
        }
    }
}
