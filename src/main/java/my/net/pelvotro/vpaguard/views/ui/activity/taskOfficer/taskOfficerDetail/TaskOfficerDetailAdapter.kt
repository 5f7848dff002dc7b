/*
 * Shows each entry of a string map as one row, with the key as title and the value as subtitle.
 * Each row is a ContainerRightSubtitleMultiline that fills the width and wraps its height.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import my.net.pelvotro.genietemplate.Cell.ContainerRightSubtitleMultiline

class TaskOfficerDetailAdapter (val data: HashMap<String, String>): RecyclerView.Adapter<TaskOfficerDetailAdapter.ViewHolder>(){

    inner class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val content = ContainerRightSubtitleMultiline(parent.context)
        content.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(content)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vw = holder.itemView as ContainerRightSubtitleMultiline
        // Row order follows the HashMap's key iteration order, not insertion order; elementAt
        // walks the keys up to the position on every bind.
        val key = data.keys.elementAt(position)
        vw.setTitle(key)
        vw.setSubtitle(data[key] ?: "-")
    }
}
