/*
 * Shows a list of Retribution rows in a RecyclerView, each cell filling one TextView with the
 * retributionName. The list given to the constructor is kept and grown in place by addItem and
 * addItems, each followed by a matching insert notice, while setItems swaps in a new copy and
 * redraws every row. A handler set through setOnItemClickListener receives the Retribution of the
 * tapped row.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.retributionList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.retributionList.Retribution

class AdapterRetribution(private var retribution: MutableList<Retribution>, private var timeZone: String?) : RecyclerView.Adapter<AdapterRetribution.ViewHolderRetribution>() {

    fun addItem(item: Retribution) {
        this.retribution.add(item)
        // The new item sits at the last index, so with 3 rows before the add, row 3 is reported as
        // inserted.
        notifyItemInserted(retribution.size - 1)
    }

    fun addItems(items: List<Retribution>) {
        // The old size is read before addAll: with 5 rows and 3 new items, rows 5 to 7 are
        // reported as inserted.
        val sizeAwal = retribution.size
        this.retribution.addAll(items)
        notifyItemRangeInserted(sizeAwal, items.size)
    }

    fun setItems(items: List<Retribution>) {
        // Copies items, so later changes to the caller's list do not reach the adapter.
        this.retribution = items.toMutableList()
        notifyDataSetChanged()
    }

    private var clickListener: ((Retribution) -> Unit)? = null

    fun setOnItemClickListener(listener: (Retribution) -> Unit) {
        clickListener = listener
    }

    inner class ViewHolderRetribution(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.cell_billing_contribution_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderRetribution {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_billing_contribution, parent, false)
        return ViewHolderRetribution(v, viewType)
    }

    override fun getItemCount(): Int = retribution.size

    override fun onBindViewHolder(holder: ViewHolderRetribution, position: Int) {
        holder.title.text = retribution[position].retributionName

        // The listener is read at bind time, so a listener set later only reaches rows bound after
        // that.
        val listener = clickListener

        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener(retribution[position])
            }
        }
    }
}
