/*
 * Shows Request items in a RecyclerView as ContainerWithRightStatus cells and filters them by the
 * requester's unit number. Two lists back it: request holds every item and filteredList holds what
 * is displayed. They are the same object until a non-empty filter publishes its own list, and an
 * empty filter or setItems makes them the same again. The add methods change filteredList,
 * getItemCount and onBindViewHolder read it, and the click listener receives the Request at the
 * clicked position.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskList.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import my.net.pelvotro.genietemplate.Cell.ContainerWithRightStatus
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.request.Request
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringISOToDate

/**
 * timeZone is passed to stringISOToDate each time a creation date is formatted.
 */
class AdapterRequest(list: MutableList<Request>, private val timeZone: String?) :
    RecyclerView.Adapter<AdapterRequest.ViewHolderRequest>(), Filterable {

    /**
     * filteredList begins as the same list object as request, so addItem and addItems also grow
     * request until a non-empty filter swaps in a separate list.
     */
    private var request: MutableList<Request> = list
    private var clickListener: ((Request) -> Unit)? = null
    private var filteredList: MutableList<Request> = this.request

    /**
     *  Update item set
     */
    fun addItem(item: Request) {
        filteredList.add(item)

        notifyItemInserted(filteredList.indexOf(item))
    }

    /**
     *  Extend item set to already available item set
     */
    fun addItems(items: List<Request>) {
        val previousSize = filteredList.size

        // Identity check: when both names point to one list, also adding to request would insert
        // every item twice. When they differ, request gets the items too, so they are still there
        // once the filter is cleared.
        if (filteredList !== request) {
            request.addAll(items)
        }
        filteredList.addAll(items)

        // New rows occupy positions from the old size onward, e.g. with 5 shown and 3 added the
        // inserted range is positions 5 to 7.
        notifyItemRangeInserted(previousSize, items.size)
    }

    /**
     *  Replace item set to the new set
     */
    fun setItems(items: List<Request>) {
        // Copies items, so later changes to the caller's list do not reach the adapter, and
        // pointing filteredList at the copy drops any active filter.
        request = items.toMutableList()
        filteredList = request

        notifyDataSetChanged()
    }

    /**
     *  On List Selected
     */
    fun setOnItemClickListener(listener: (Request) -> Unit) {
        clickListener = listener
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the main thread and then calls publishResults on the main
             * thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()

                // An empty query returns request itself, so publishing it makes filteredList and
                // request the same list again.
                val results = if (charString.isEmpty()) {
                    request
                } else {
                    val filteredList = ArrayList<Request>()

                    // Case-insensitive substring match on unitNumber, e.g. query "a1" keeps "A12".
                    // Items with no requestedBy or no unitNumber are left out.
                    request.forEach {
                        it.requestedBy?.unitNumber?.toLowerCase()?.contains(charString.toLowerCase())
                            ?.let { isIt ->
                                if (isIt) { filteredList.add(it) }
                            }
                    }

                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering only ever stores a MutableList in
                // values.
                filteredList = filterResults.values as MutableList<Request>
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolderRequest(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderRequest {
        /**
         * Cells are built in code rather than inflated, which is why onBindViewHolder can cast
         * itemView to ContainerWithRightStatus.
         */
        val view = ContainerWithRightStatus(parent.context)

        return ViewHolderRequest(view)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: ViewHolderRequest, position: Int) {
        val view = holder.itemView as ContainerWithRightStatus

        filteredList[position].requestedBy?.address?.let {
            view.setTitleText(text = it)
        }

        // The date text is the stringISOToDate result for timeZone, printed in US English as e.g.
        // "March 05, 2021" in the subtitle colour.
        filteredList[position].createdAt?.let {
            view.setStatusText(
                text = String.format("%1s", SimpleDateFormat("MMMM dd, yyyy",
                    Locale.US).format(it.stringISOToDate(timeZone))
                ), color = ContextCompat.getColor(view.context, R.color.colorSubtitleText))
        }

        filteredList[position].requestCategory?.let {
            view.setSubtitleText(text = it)
        }

        // A click handler is set on every bind even when no listener exists. clickListener is
        // captured when binding, and the Request is looked up by the bound position when the click
        // happens.
        clickListener.let { click ->
            holder.itemView.setOnClickListener {
                click?.invoke(filteredList[position])
            }
        }

    }
}
