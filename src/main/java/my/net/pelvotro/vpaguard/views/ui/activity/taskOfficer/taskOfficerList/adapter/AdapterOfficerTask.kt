/*
 * Shows officer tasks in a RecyclerView, one ContainerThreeLinesStatus row per task, and filters
 * them by the requester's unit number. The constructor list `task` is the source the filter always
 * searches, while `filteredList` holds what is displayed and is what getItemCount, binding and the
 * add methods use. Filter results and setItems swap in a new `filteredList`. Each bind fills the
 * row from the task's non-null fields and attaches the click callback set through
 * setOnItemClickListener.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import my.net.pelvotro.genietemplate.Cell.ContainerThreeLinesStatus
import my.net.pelvotro.vpaguard.model.taskOfficer.Task
import my.net.pelvotro.vpaguard.utils.extensionfunction.STATUS_COLOR
import my.net.pelvotro.vpaguard.utils.extensionfunction.getStatusColor
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringISOToDate

class AdapterOfficerTask(
        private var task: MutableList<Task>,
        private val timeZone: String?
) : RecyclerView.Adapter<AdapterOfficerTask.ViewHolderOfficerTask>(),
Filterable{

    /**
     * Until setItems or a filter result replaces it, this is the same list object as `task`, so
     * items added here also land in the list the filter searches.
     */
    var filteredList : MutableList<Task> = task

    inner class ViewHolderOfficerTask(
           itemView: View,
            viewType: Int
    ) : RecyclerView.ViewHolder(itemView)

    private var clickListener: ((Task) -> Unit)? = null

    fun addItem(item: Task) {
        filteredList.add(item)
        // The position reported is that of the first element equal to `item`, which is the new
        // last position unless an equal task is already present.
        notifyItemInserted(filteredList.indexOf(item))
    }

    fun addItems(items: List<Task>) {
        // new items start right after the current last position
        val indexFrom = filteredList.count()
        filteredList.addAll(items)
        notifyItemRangeInserted(indexFrom, items.size)
    }

    fun setItems(items: List<Task>) {
        // Copies `items`, so later changes to the caller's list do not reach the adapter; the
        // filter still searches the original constructor list.
        filteredList = items.toMutableList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Task) -> Unit) {
        clickListener = listener
    }

    // filters tasks by the requester's unit number, ignoring case
    override fun getFilter(): Filter = object : Filter(){
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charSequenceString = charSequence.toString()
            // An empty query returns the full original list itself rather than a copy.
            val filtered: MutableList<Task> = if (charSequenceString.isEmpty()) {
                task
            }
            else {
                val items: MutableList<Task> = mutableListOf()
                for(item in task){
                    // Tasks with a null requester or unit number never match; for example the
                    // query "a1" matches unit "A12" because both sides are lowercased.
                    if (item.requestedBy?.unitNumber?.toLowerCase()?.contains(charSequenceString.toLowerCase()) == true){
                        items.add(item)
                    }
                }
                items
            }
            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }
        override fun publishResults(charSequence: CharSequence, results: FilterResults) {
            // Unchecked cast; it holds because performFiltering only ever stores a
            // MutableList<Task>.
            filteredList = results.values as MutableList<Task>
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOfficerTask {
        val view = ContainerThreeLinesStatus(parent.context)
        return ViewHolderOfficerTask(view, viewType)
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(holder: ViewHolderOfficerTask, position: Int) {
        val view = holder.itemView as ContainerThreeLinesStatus
        filteredList[position].name?.let {
            view.setTitle(it)
        }
        filteredList[position].createdAt?.let {
            val date = it.stringISOToDate(timeZone)
            // The pattern uses Locale.US, so the month name is always spelled out in English
            // whatever the device language.
            val dateString = "%1s".format(SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(date))
            view.setSecondSubtitle(dateString)
        }
        filteredList[position].taskCategory?.let {
            view.setCategory(it)
        }
        filteredList[position].requestedBy?.let {
            it.address?.let {
                view.setSubtitle(it)
            }
        }

        filteredList[position].taskStatus?.let {
            // The row is marked read only when the status is COMPLETED in any letter case.
            view.setRead(it.toUpperCase() == "COMPLETED")
            // Color.parseColor throws IllegalArgumentException if getStatusColor returns a string
            // it cannot parse.
            val color = Color.parseColor(it.getStatusColor(STATUS_COLOR.REQUEST))
            view.statusView.text = it
            view.statusView.setTextColor(color)
        }

        // The listener is captured at bind time, so a listener set later only applies to rows
        // bound after that.
        val listener = clickListener
        holder.itemView.setOnClickListener {
            listener?.invoke(filteredList[position])
        }
    }
}
