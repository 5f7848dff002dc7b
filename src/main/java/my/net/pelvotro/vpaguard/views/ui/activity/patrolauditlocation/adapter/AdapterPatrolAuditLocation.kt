/*
 * Shows patrol audit locations as a list of ContainerWithLeftSubtitle rows and sends row taps to a
 * listener. onBindViewHolder styles each row from the item's isActiveScan and scanNow flags. The
 * holder's prepare decides whether the row takes clicks at all, and onClick reads scanNow again to
 * choose between onClickScan and onClickToast. The list is replaced as a whole through
 * refreshData, which redraws every row.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import my.net.pelvotro.genietemplate.Cell.ContainerWithLeftSubtitle
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.patrolauditlocation.ItemSecurityAuditLocation

class AdapterPatrolAuditLocation(private var listItemSecurityAuditLocation: List<ItemSecurityAuditLocation>, private val context: Context, private val listenerAdapterPatrolAuditLocation: ListenerAdapterPatrolAuditLocation) : RecyclerView.Adapter<AdapterPatrolAuditLocation.ViewHolderItemPatrolAuditLocation>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemPatrolAuditLocation {
        return ViewHolderItemPatrolAuditLocation(ContainerWithLeftSubtitle(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolderItemPatrolAuditLocation, position: Int) {

        val itemSecurityAuditLocation = listItemSecurityAuditLocation[position]

        // Clickability is set from the item before styling, so a recycled row that was active
        // loses its listener when it is reused for a completed location.
        holder.prepare()

        val containerWithLeftSubtitle = holder.itemView as ContainerWithLeftSubtitle

        containerWithLeftSubtitle.apply {
            subtitle =  itemSecurityAuditLocation.name

            getSubtitleView().setTypeface(null, Typeface.BOLD)
        }

        // Grey colour and the inactive icon are the defaults, and only an active-scan item with
        // scanNow true changes them. For example, isActiveScan true with scanNow false keeps grey,
        // the inactive icon and the title scan, while isActiveScan false gives grey, the inactive
        // icon and the title complete.
        var titleColor = ContextCompat.getColor(context, android.R.color.darker_gray)
        var drawableTitle = ContextCompat.getDrawable(context, R.drawable.ic_scan_qr_code_inactive)

        when {

            itemSecurityAuditLocation.isActiveScan -> {

                with(containerWithLeftSubtitle) {

                    title = context.getString(R.string.scan)

                    setRead(false)
                }

                if (itemSecurityAuditLocation.scanNow) {

                    titleColor = ContextCompat.getColor(context, R.color.colorAccent)

                    drawableTitle = ContextCompat.getDrawable(context, R.drawable.ic_scan_qr_code_active)

                }

            }

            else -> {

                with(containerWithLeftSubtitle) {

                    // Completed rows undo the bold subtitle set above, because a reused view may
                    // still carry it.
                    getSubtitleView().setTypeface(Typeface.DEFAULT)

                    title = context.getString(R.string.complete)

                    setRead(true)
                }
            }
        }

        containerWithLeftSubtitle.titleView.run {

            setTextColor(titleColor)

            // The chosen icon goes above the title text, and both setters run on every bind so a
            // recycled view never keeps another row's colour or icon.
            setCompoundDrawablesWithIntrinsicBounds(null, drawableTitle, null, null)

        }

    }

    override fun getItemCount(): Int {

        return listItemSecurityAuditLocation.size

    }

    fun refreshData(listItemSecurityAuditLocation: List<ItemSecurityAuditLocation>) {

        this.listItemSecurityAuditLocation = listItemSecurityAuditLocation

        notifyDataSetChanged()

    }

    interface ListenerAdapterPatrolAuditLocation {

        fun onClickScan(itemSecurityAuditLocation: ItemSecurityAuditLocation)

        fun onClickToast()

    }

    inner class ViewHolderItemPatrolAuditLocation(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        fun prepare() {

            // Only active-scan rows get this holder as their click listener, and every other row
            // is made neither clickable nor focusable.
            when (listItemSecurityAuditLocation[adapterPosition].isActiveScan) {

                true -> itemView.setOnClickListener(this)

                false -> {

                    itemView.setOnClickListener(null)

                    itemView.isClickable = false

                    itemView.isFocusable = false

                }

            }

        }

        override fun onClick(v: View?) {

            // A tap on an active row whose scanNow is false goes to onClickToast instead of
            // starting a scan.
            when (listItemSecurityAuditLocation[adapterPosition].scanNow) {

                true -> listenerAdapterPatrolAuditLocation.onClickScan(listItemSecurityAuditLocation[adapterPosition])

                false -> listenerAdapterPatrolAuditLocation.onClickToast()

            }

        }
    }

}
