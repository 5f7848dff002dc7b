/*
 * Binds each Visitor to a ContainerWithRightStatus cell. The name becomes the title and the visit
 * start time, in the device's date-time format, becomes the subtitle. The status text is coloured
 * by getStatusColor. The list can be appended to with precise insert notifications or replaced
 * outright.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.genietemplate.Cell.ContainerWithRightStatus
import my.net.pelvotro.vpaguard.model.visitorHistory.Visitor
import my.net.pelvotro.vpaguard.utils.extensionfunction.STATUS_COLOR
import my.net.pelvotro.vpaguard.utils.extensionfunction.dateToString
import my.net.pelvotro.vpaguard.utils.extensionfunction.getDeviceDateTimeFormat
import my.net.pelvotro.vpaguard.utils.extensionfunction.getStatusColor
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringToDate

class AdapterHistoryVisitorCheckInOut(
    private var visitors: MutableList<Visitor>,
    private val timezone: String?,
    private val listenerAdapterHistoryVisitorCheckInOut: ListenerAdapterHistoryVisitorCheckInOut
) : RecyclerView.Adapter<AdapterHistoryVisitorCheckInOut.ViewHolderItemVisitorCheckInOut>() {

    lateinit var context: Context
    var loading: Boolean = false
        private set


    fun addItem(item: Visitor) {
        this.visitors.add(item)
        // The new item is last, so with 4 items before the call it is announced at position 4.
        notifyItemInserted(this.visitors.size - 1)

    }

    fun addItems(items: List<Visitor>) {
        // The old size is the first inserted index: 5 existing plus 3 new announce positions 5 to
        // 7.
        val mItemPosition = visitors.size
        this.visitors.addAll(items)
        notifyItemRangeInserted(mItemPosition, items.size)
    }

    fun setItems(items: List<Visitor>) {
        // Copies into a new list, so later appends never touch the caller's list.
        this.visitors = items.toMutableList()
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemVisitorCheckInOut {
        // Kept for onBindViewHolder's date formatting, which always runs after a holder is
        // created.
        context = parent.context

        val v = ContainerWithRightStatus(parent.context)

        return ViewHolderItemVisitorCheckInOut(v)
    }

    override fun onBindViewHolder(holder: ViewHolderItemVisitorCheckInOut, position: Int) {
        val visitor = visitors[position]

        val cellImpl = holder.itemView as ContainerWithRightStatus

        cellImpl.titleText = visitor.name ?: ""

        // A missing start time leaves the subtitle empty rather than failing to parse.
        cellImpl.subtitleText = visitor.visitStartTime?.let {
            val date = it.stringToDate()
            date.dateToString(getDeviceDateTimeFormat(context, " at "))
        } ?: ""

        val status = visitor.visitorStatus ?: ""
        cellImpl.setStatusText(status, Color.parseColor(getStatusColor(status, STATUS_COLOR.VISITOR)))


    }

    override fun getItemCount(): Int {
        return visitors.size
    }

    inner class ViewHolderItemVisitorCheckInOut(v: View) : RecyclerView.ViewHolder(v)

    interface ListenerAdapterHistoryVisitorCheckInOut {
        fun onClickItem()
    }

}
