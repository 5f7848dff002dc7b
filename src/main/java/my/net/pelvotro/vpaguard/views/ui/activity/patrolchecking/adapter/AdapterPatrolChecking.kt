/*
 * Shows each security-checking record as a row with its start time and its status on a colored
 * oval. The start time is converted with the given timezone and printed as day-month-year with
 * 24-hour time. refreshData replaces the whole list and redraws every row. Each holder keeps the
 * status background it was inflated with, so recycled rows can be reset.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.patrolchecking.SecurityChecking
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringISOToDate

class AdapterPatrolChecking(
    private var securityChecking: List<SecurityChecking>,
    private val timezone: String?
) : RecyclerView.Adapter<AdapterPatrolChecking.ViewHolderItemPatrolChecking>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderItemPatrolChecking {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_patrol_checking, parent, false)
        return ViewHolderItemPatrolChecking(view)
    }

    override fun getItemCount(): Int {
        return securityChecking.size
    }

    override fun onBindViewHolder(holder: ViewHolderItemPatrolChecking, position: Int) {
        val checking = securityChecking[position]
        // startTime is parsed with stringISOToDate using the timezone, and the presenter removes
        // null start times before rows reach here. Locale.US keeps the digits fixed whatever the
        // device locale.
        holder.textViewValueStartAt.text =
            SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
                .format(checking.startTime.stringISOToDate(timezone))
        holder.textViewStatus.text = checking.securityCheckingStatus
        // The status is lower-cased first, so "Completed" and "COMPLETED" both match. Any other
        // status gets the background the row was inflated with.
        when (holder.textViewStatus.text.toString().toLowerCase()) {
            "completed" -> {
                holder.textViewStatus.background = ContextCompat.getDrawable(
                    holder.textViewStatus.context,
                    R.drawable.background_oval_color_primary
                )
            }
            "in progress" -> {
                holder.textViewStatus.background = ContextCompat.getDrawable(
                    holder.textViewStatus.context,
                    R.drawable.background_oval_color_accent
                )
            }
            else -> {
                holder.textViewStatus.background = holder.defaultStatusBackground
            }
        }
    }

    fun refreshData(securityChecking: List<SecurityChecking>) {
        this.securityChecking = securityChecking
        // This rebinds all rows. The presenter passes the same list object it filled, so the call
        // mainly triggers the redraw.
        notifyDataSetChanged()
    }


    inner class ViewHolderItemPatrolChecking(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewValueStartAt: TextView =
            itemView.findViewById(R.id.text_view_value_start_at_item_patrol_checking)
        val textViewStatus: TextView = itemView.findViewById(R.id.text_view_status_item_patrol_checking)
        /**
         * This is captured once at inflation, before any status drawable is set, so the else
         * branch can undo a colored oval left by the item this holder showed before.
         */
        val defaultStatusBackground = textViewStatus.background
    }
}
