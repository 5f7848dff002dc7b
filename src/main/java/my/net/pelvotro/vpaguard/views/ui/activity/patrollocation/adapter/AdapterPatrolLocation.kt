/*
 * Supplies one row per security check series location, inflating item_patrol_location and showing
 * the location's name. The list is held by reference, so the count and the rows follow changes
 * made by whoever owns that list.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeriesLocation

class AdapterPatrolLocation(private val securityCheckSeriesLocation: List<SecurityCheckSeriesLocation>) : RecyclerView.Adapter<AdapterPatrolLocation.ViewHolderItemPatrolLocation>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemPatrolLocation {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_patrol_location, parent, false)
        return ViewHolderItemPatrolLocation(view)
    }

    override fun onBindViewHolder(holder: ViewHolderItemPatrolLocation, position: Int) {

        val dataLocation = securityCheckSeriesLocation[position]

        // Falls back to "-" when the location is null or its name is null.
        holder.textViewName.text = dataLocation.location?.name ?: "-"

    }

    override fun getItemCount(): Int {
        return securityCheckSeriesLocation.size
    }

    /**
     * Looks up the name TextView once per holder, so binding only sets its text.
     */
    inner class ViewHolderItemPatrolLocation(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textViewName: TextView = itemView.findViewById(R.id.text_view_name_item_patrol_location)

    }
}
