/*
 * Menu adapter that turns each DataObject into a BookingMenuItem showing its label and drawable.
 * Taps are reported to an OnClickItemListener together with the tapped view and its position. No
 * method here replaces the list passed to the constructor.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dashboard.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.genietemplate.Button.BookingMenuItem
import my.net.pelvotro.vpaguard.model.allowedModule.DataObject

class DashboardMenuAdapter(private val mDataset: List<DataObject>) :
    RecyclerView.Adapter<DashboardMenuAdapter.DataObjectHolder>() {

    var itemListener: OnClickItemListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataObjectHolder {
        return DataObjectHolder(
            BookingMenuItem(
                parent.context
            )
        )
    }

    override fun onBindViewHolder(
        holder: DataObjectHolder,
        position: Int
    ) {

        val item = holder.itemView as BookingMenuItem

        // Taps do nothing until a listener is set; the position reported is the one captured when
        // the row was bound.
        holder.itemView.setOnClickListener {
            itemListener
                ?.onItemClicked(
                    holder.itemView
                    , position
                )
        }

        // These settings are reapplied on every bind: 10 px bottom padding, no icon background,
        // and an icon height capped at 10 px, all in pixels as the View setters take them.
        item.parent_2.setPadding(0, 0, 0, 10)
        item.setIconLabel(mDataset[position].getmText1())
        item.setIconDrawable(mDataset[position].getmImage())
        item.iconImage.setBackgroundResource(0)
        item.iconImage.maxHeight = 10
    }

    override fun getItemCount() = mDataset.size

    class DataObjectHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Has the same effect as assigning itemListener directly.
     */
    fun setOnItemClickListener(clickItemListener: OnClickItemListener) {
        itemListener = clickItemListener
    }

    /**
     * Receives the tapped row view and its position in the list.
     */
    interface OnClickItemListener{
        fun onItemClicked(
            view: View
            , position: Int
        )
    }
}
