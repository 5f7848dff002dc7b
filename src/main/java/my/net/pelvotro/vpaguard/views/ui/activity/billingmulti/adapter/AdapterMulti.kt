/*
 * Renders a list of BillingItem rows in a RecyclerView, using each item's mode as its view type so
 * that rows of different modes get separate layouts. onCreateViewHolder picks the layout for the
 * mode. onBindViewHolder fills the holder's text views and applies bold or centred styling
 * according to the mode.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone

class AdapterMulti(private var listBilling: MutableList<BillingItem>) :
    RecyclerView.Adapter<ViewHolderMulti>() {

    /**
     * Returning mode means RecyclerView recycles a holder only among rows that share the same
     * mode.
     */
    override fun getItemViewType(position: Int): Int {
        return listBilling[position].mode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderMulti {
        val mInflater = LayoutInflater.from(parent.context)
        // The five-grid layout is the default, used for modes 2, 3 and 4 and for any unknown
        // value; only the three-grid and separator modes swap it out.
        var layout = mInflater.inflate(R.layout.five_grid_label_detail_layout, parent, false)

        when (viewType) {
            BillingItem.MODE_THREE_GRID -> {
                layout = mInflater.inflate(R.layout.three_grid_label_detail_layout, parent, false)
            }
            BillingItem.MODE_SEPARATOR -> {
                layout = mInflater.inflate(R.layout.horizontal_separator_view, parent, false)
            }
            else -> {
            }
        }
        return ViewHolderMulti(layout, viewType)
    }

    override fun getItemCount(): Int {
        return listBilling.size
    }

    override fun onBindViewHolder(holder: ViewHolderMulti, position: Int) {
        // A recycled holder may have had these views hidden by an earlier row, so both are made
        // visible again before binding.
        holder.subLabel?.visibility = View.VISIBLE
        holder.subDetail?.visibility = View.VISIBLE
        // MODE_SEPARATOR and unknown modes match no branch, so nothing is bound for them.
        when (listBilling[position].mode) {
            BillingItem.MODE_THREE_GRID -> {
                holder.label?.text = listBilling[position].label

                // A null subLabel hides the view instead of showing empty text, and subDetail
                // follows the same rule below.
                if (listBilling[position].subLabel != null) {
                    holder.subLabel?.text = listBilling[position].subLabel

                } else {
                    holder.subLabel?.gone()

                }

                holder.separator?.text = listBilling[position].separator
                holder.detail?.text = listBilling[position].detail

                if (listBilling[position].subDetail != null) {
                    holder.subDetail?.text = listBilling[position].subDetail
                } else {
                    holder.subDetail?.gone()

                }

            }
            // Same binding as the three-grid case, applied to the five-grid layout.
            BillingItem.MODE_FIVE_GRID -> {
                holder.label?.text = listBilling[position].label
                if (listBilling[position].subLabel != null) {
                    holder.subLabel?.text = listBilling[position].subLabel
                } else {
                    holder.subLabel?.gone()
                }
                holder.separator?.text = listBilling[position].separator
                holder.detail?.text = listBilling[position].detail

                if (listBilling[position].subDetail != null) {
                    holder.subDetail?.text = listBilling[position].subDetail
                } else {
                    holder.subDetail?.gone()

                }

            }
            // For example, an item with mode 3 and a null subLabel gets the five-grid layout, a
            // bold label, separator and detail, and a hidden subLabel.
            BillingItem.MODE_FIVE_GRID_BOLD -> {
                holder.label?.text = listBilling[position].label
                holder.label?.setTypeface(null, Typeface.BOLD)
                if (listBilling[position].subLabel != null) {
                    holder.subLabel?.text = listBilling[position].subLabel
                    holder.subLabel?.setTypeface(null, Typeface.BOLD)
                } else {
                    holder.subLabel?.gone()

                }
                holder.separator?.text = listBilling[position].separator
                holder.separator?.setTypeface(null, Typeface.BOLD)

                holder.detail?.text = listBilling[position].detail
                holder.detail?.setTypeface(null, Typeface.BOLD)

                if (listBilling[position].subDetail != null) {
                    holder.subDetail?.text = listBilling[position].subDetail
                    holder.subDetail?.setTypeface(null, Typeface.BOLD)

                } else {
                    holder.subDetail?.gone()

                }
            }
            // Centres the label, subLabel, detail and subDetail text, while the separator keeps
            // its layout's gravity.
            BillingItem.MODE_FIVE_GRID_CENTER -> {
                holder.label?.text = listBilling[position].label
                holder.label?.gravity = Gravity.CENTER
                if (listBilling[position].subLabel != null) {
                    holder.subLabel?.text = listBilling[position].subLabel
                    holder.subLabel?.gravity = Gravity.CENTER

                } else {
                    holder.subLabel?.gone()
                }
                holder.separator?.text = listBilling[position].separator
                holder.detail?.text = listBilling[position].detail
                holder.detail?.gravity = Gravity.CENTER
                if (listBilling[position].subDetail != null) {
                    holder.subDetail?.text = listBilling[position].subDetail
                    holder.subDetail?.gravity = Gravity.CENTER
                } else {
                    holder.subDetail?.gone()

                }
            }
        }
    }
}
