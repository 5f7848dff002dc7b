/*
 * Caches a photo cell's image view and delete button, each null if the layout lacks its id, plus
 * the view type it was created for.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import my.net.pelvotro.vpaguard.R

class PhotoListViewHolder(val context: Context?, itemView: View, viewType: Int): RecyclerView.ViewHolder(itemView){
    var imageView: ImageView? = itemView.findViewById(R.id.img_item)
    var type: Int = viewType
    var deleteButton: ImageButton? = itemView.findViewById(R.id.img_delete)
}
