/*
 * Shows tenants in a RecyclerView, with one ContainerWithRightStatus cell per tenant, the full
 * name as title and the address as subtitle. It keeps two lists: tenant is the source that
 * filtering reads, and filteredList is what gets counted and bound. The Filter replaces
 * filteredList with address matches, and setItems resets both lists. Taps go to the listener given
 * to setOnItemClickListener.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.tenantList.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.genietemplate.Cell.ContainerWithRightStatus
import my.net.pelvotro.vpaguard.model.userprofile.Tenant

/**
 * Adapter used to show the tenant list.
 */

class AdapterTenant(private var tenant : MutableList<Tenant>) : RecyclerView.Adapter<AdapterTenant.ViewHolderTenant>(), Filterable {


    /**
     * Null until setOnItemClickListener is called, and cell taps do nothing while it is null.
     */
    private var clickListener: ((Tenant) -> Unit) ?= null
    /**
     * Until a filter replaces it, this is the same list object as tenant, so addItem and addItems
     * also grow the unfiltered source.
     */
    private var filteredList : MutableList<Tenant> = tenant

    fun addItem(item : Tenant) {
        filteredList.add(item)
        // For an item not already in the list, indexOf gives the last index, size minus one.
        notifyItemInserted(filteredList.indexOf(item))
    }

    fun addItems(items: List<Tenant>){
        // The size taken before addAll is the first new position. For example, 3 existing items
        // plus 2 added notifies a range starting at 3 with a count of 2.
        val i = filteredList.size
        filteredList.addAll(items)
        notifyItemRangeInserted(i, items.size)

    }

    fun setItems(items: List<Tenant>){
        // Copied, so later changes to the caller's list do not reach the adapter. Filtering then
        // starts from these items.
        tenant = items.toMutableList()
        filteredList = tenant
        notifyDataSetChanged()
    }


    fun setOnItemClickListener(listener: (Tenant) -> Unit){
        clickListener = listener
    }


    override fun getFilter(): Filter {
        return object  : Filter(){
            override fun performFiltering(charSequence: CharSequence): FilterResults {

                val charString = charSequence.toString()
                // An empty query returns the source list object itself, so the display goes back
                // to sharing it with tenant.
                val results = if (charString.isEmpty()) tenant else {
                    val filteredList: MutableList<Tenant> = ArrayList()
                    for (row in tenant) {
                        val address  = row.address
                        // case-insensitive match on the address
                        if (address != null){
                            if (address.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row)
                            }
                        }

                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Both branches of performFiltering produce a MutableList<Tenant>, so this cast
                // holds.
                filteredList = filterResults.values as MutableList<Tenant>
                // refresh the list with filtered data
                notifyDataSetChanged()
            }
        }
    }



    inner class ViewHolderTenant(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTenant {

        val view : View = ContainerWithRightStatus(parent.context)
        return ViewHolderTenant(view, viewType)
    }

    override fun getItemCount(): Int {
        // Counts the displayed list, so an active filter changes how many rows appear.
        return filteredList.size
    }

    override fun onBindViewHolder(holder: ViewHolderTenant, position: Int) {

        val data = filteredList[position]
        val item = holder.itemView as ContainerWithRightStatus

        // Missing name parts become empty strings. For example, a null firstName with lastName "B"
        // shows " B".
        val name = String.format("%s %s", data.firstName ?: "", data.lastName ?: "")
        item.setTitleText(name)
        item.setSubtitleText(data.address ?: "")

        // The listener is read once at bind time, so a listener set later applies only to cells
        // bound after that.
        val click = clickListener

        item.setOnClickListener {
            click?.invoke(data)

        }
    }


}
