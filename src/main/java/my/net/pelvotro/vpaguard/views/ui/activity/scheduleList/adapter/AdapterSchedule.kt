/*
 * Feeds a RecyclerView with SecurityCheckSchedules rows, each inflated from the
 * container_retribution_list layout with the item's time shown as the title. The list can grow by
 * one item or by a batch, or be replaced outright, and each change sends the matching RecyclerView
 * notification. A single click callback, set through setOnItemClickListener, is attached to each
 * row when that row is bound.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules

class AdapterSchedule(
    private var schedule: MutableList<SecurityCheckSchedules>,
    private var timeZone: String?
) : RecyclerView.Adapter<AdapterSchedule.ViewHolderSchedule>() {

    /**
     * Null until setOnItemClickListener is called, so taps do nothing until then.
     */
    private var clickListener: ((SecurityCheckSchedules) -> Unit)? = null

    fun addItem(item: SecurityCheckSchedules) {
        schedule.add(item)
        // The new item is appended, so its position is the last index: a list of 3 grows to 4 and
        // position 3 is reported.
        notifyItemInserted(schedule.size - 1)
    }

    fun addItems(items: List<SecurityCheckSchedules>) {
        // Read before addAll so the range starts at the first new index: with 5 existing items and
        // 2 added, positions 5 and 6 are reported.
        val firstInsertPosition = schedule.size
        schedule.addAll(items)
        notifyItemRangeInserted(firstInsertPosition, items.size)
    }

    fun setItems(items: List<SecurityCheckSchedules>) {
        // The whole backing list is swapped for a new copy, so only a full refresh describes the
        // change.
        schedule = items.toMutableList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (SecurityCheckSchedules) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSchedule {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.container_retribution_list, parent, false)
        return ViewHolderSchedule(v, viewType)
    }

    override fun getItemCount() = schedule.size

    override fun onBindViewHolder(holder: ViewHolderSchedule, position: Int) {
        schedule[position].let { item ->
            item.time?.let {
                holder.title.text = it
            }

        }
        // The listener in place at bind time handles the click
        clickListener.let { click ->
            holder.itemView.setOnClickListener { click?.invoke(schedule[position]) }
        }
    }

    inner class ViewHolderSchedule(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.container_retribution_list_title)
        val amount: TextView = itemView.findViewById(R.id.container_retribution_list_amount)
    }
}
