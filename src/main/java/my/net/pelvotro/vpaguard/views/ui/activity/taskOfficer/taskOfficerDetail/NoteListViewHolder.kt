/*
 * Holds the title and subtitle TextViews of a container_single_text_cell row for NoteListAdapter,
 * looking them up once when the holder is created, and hides the row's chevron image.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R

class NoteListViewHolder (context: Context?, itemView: View, viewType: Int): RecyclerView.ViewHolder(itemView) {

    var viewContext: Context? = context
    var rightItem: ImageView? = null
    var title: TextView? = null
    var subtitle: TextView? = null

    init {
        rightItem = itemView.findViewById(R.id.cell_chevron_image)
        // GONE rather than INVISIBLE, so the chevron also takes no space in the row.
        rightItem?.visibility = View.GONE
        title = itemView.findViewById(R.id.cell_text_label)
        subtitle = itemView.findViewById(R.id.cell_text_subtitle)
    }


}
