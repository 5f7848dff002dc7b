/*
 * Shows a list of bill types as rows with an icon and a name, and reports which bill type the user
 * tapped. The list is fixed when the adapter is built, and each row is filled in from the bill
 * type at its position.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billcategory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.billcategory.BillType

class AdapterBill(private val billType: List<BillType>) :
    RecyclerView.Adapter<AdapterBill.ViewHolderItemBill>() {

    private var clickListener: ((BillType) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemBill {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_billing_category, parent, false)

        return ViewHolderItemBill(itemView, viewType)
    }

    override fun getItemCount(): Int {
        return billType.size
    }

    /**
     * Fills a row with the item's name and icon; a tap handler is attached here only if a listener
     * was registered before this row was bound.
     */
    override fun onBindViewHolder(holder: ViewHolderItemBill, position: Int) {
        val item = billType[position]
        holder.title.text = item.name
        holder.icon.setImageDrawable(item.icon)

        clickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener.invoke(billType[position]) }
        }
    }

    /**
     * Looks up the icon and title views once per row, so binding does not search the layout again.
     */
    inner class ViewHolderItemBill(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.cell_billing_category_icon)
        val title = itemView.findViewById<TextView>(R.id.cell_billing_category_title)
    }

    /**
     * Register this before rows are bound, because rows that were bound earlier get no tap
     * handler.
     */
    fun onItemClickListener(listener: (BillType) -> Unit) {
        clickListener = listener
    }

}
