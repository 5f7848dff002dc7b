/*
 * Supplies one row per security check schedule and shows its time. It reuses the location item
 * layout and that layout's name TextView, so schedule rows look like location rows. Like the
 * location adapter, it reads the list by reference.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules

class AdapterPatrolSchedules(private val schedules: List<SecurityCheckSchedules>) : RecyclerView.Adapter<AdapterPatrolSchedules.ViewHolderItemPatrolSchedules>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemPatrolSchedules {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_patrol_location, parent, false)
        return ViewHolderItemPatrolSchedules(view)
    }

    override fun onBindViewHolder(holder: ViewHolderItemPatrolSchedules, position: Int) {

        val schedule = schedules[position]

        // Shown as is, with no placeholder, unlike the location rows.
        holder.textViewName.text = schedule.time

    }

    override fun getItemCount(): Int {
        return schedules.size
    }


    inner class ViewHolderItemPatrolSchedules(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textViewName: TextView = itemView.findViewById(R.id.text_view_name_item_patrol_location)

    }
}
