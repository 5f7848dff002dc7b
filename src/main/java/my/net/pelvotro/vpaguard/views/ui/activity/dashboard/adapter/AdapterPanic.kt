/*
 * RecyclerView adapter that shows each stored panic as a ContainerWithRightStatus row with its
 * title, body, a colored type label and a relative time. Data arrives through the constructor or
 * refresh, and row taps go to the listener set with setOnItemClickListener.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dashboard.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.genietemplate.Cell.ContainerWithRightStatus
import my.net.pelvotro.vpaguard.storage.db.panic.DbPanic
import my.net.pelvotro.vpaguard.utils.extensionfunction.STATUS_COLOR
import my.net.pelvotro.vpaguard.utils.extensionfunction.getStatusColor
import my.net.pelvotro.vpaguard.utils.extensionfunction.getTimeAgo

class AdapterPanic(panics: MutableList<DbPanic>) : RecyclerView.Adapter<AdapterPanic.ViewHolderItemPanic>() {

    private var panics = mutableListOf<DbPanic>()
    private var clickListener: ((DbPanic) -> Unit)? = null

    init {
        // Keeps the caller's list reference itself, so later changes the caller makes to that list
        // show up in this adapter.
        this.panics = panics
    }

    fun setOnItemClickListener(listener: (DbPanic) -> Unit) {
        this.clickListener = listener
    }

    fun refresh(panics: List<DbPanic>) {
        // Stores a copy and redraws every row, since no per-item change is worked out.
        this.panics = panics.toMutableList()

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemPanic {
        val view: View = ContainerWithRightStatus(parent.context)

        return ViewHolderItemPanic(view)
    }

    override fun onBindViewHolder(holder: ViewHolderItemPanic, position: Int) {
        val view = holder.itemView as ContainerWithRightStatus

        view.apply {
            val panic = panics[position]
            setTitleText(panic.title)
            setSubtitleText(panic.body)
            // The type also picks the label color: getStatusColor returns a color string for the
            // PANIC scheme, which Color.parseColor converts to an int.
            setStatusText(panic.type, Color.parseColor(getStatusColor(panic.type, STATUS_COLOR.PANIC)))
            showDate(true)
            // Shows "-" when getTimeAgo returns null.
            setDateText(getTimeAgo(panic.createdAt) ?: "-")

            // The listener in place at bind time is the one used for this row
            clickListener.let { click ->
                holder.itemView.setOnClickListener{
                    // position is the one captured at bind time; refresh rebinds all rows, so it
                    // is updated then.
                    click?.invoke(panics[position])
                }
            }
        }

    }

    override fun getItemCount() = panics.size

    inner class ViewHolderItemPanic(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
