/*
 * Caches the five text views of one billing row, looking each up by a view ID chosen from the
 * holder's view type. The three-grid type uses one set of IDs, and the three five-grid variants
 * share a second set. Any other view type matches neither branch and leaves every field null.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R

class ViewHolderMulti(itemView: View, val viewType: Int): RecyclerView.ViewHolder(itemView) {
    /**
     * Nullable because each field stays null when viewType matches no branch, or when the inflated
     * layout lacks that ID.
     */
    var label: TextView? = null
    var subLabel: TextView? = null
    var separator: TextView? = null
    var detail: TextView? = null
    var subDetail: TextView? = null


    init {
        when(viewType){
            BillingItem.MODE_THREE_GRID -> {
                label = itemView.findViewById(R.id.label_three_grid_label_detail_layout)
                subLabel = itemView.findViewById(R.id.sub_label_three_grid_label_detail_layout)
                separator = itemView.findViewById(R.id.separator_three_grid_label_detail_layout)
                detail = itemView.findViewById(R.id.detail_three_grid_label_detail_layout)
                subDetail = itemView.findViewById(R.id.sub_detail_three_grid_label_detail_layout)
            }

            // The bold and center variants look up the same IDs as the plain five-grid row, so any
            // styling difference is not applied here.
            BillingItem.MODE_FIVE_GRID, BillingItem.MODE_FIVE_GRID_BOLD, BillingItem.MODE_FIVE_GRID_CENTER -> {
                label = itemView.findViewById(R.id.label_five_grid_detail_layout)
                subLabel = itemView.findViewById(R.id.sub_label_five_grid_detail_layout)
                separator = itemView.findViewById(R.id.separator_five_grid_label_detail_layout)
                detail = itemView.findViewById(R.id.detail_five_grid_label_detail_layout)
                subDetail = itemView.findViewById(R.id.sub_detail_five_grid_label_detail_layout)
            }
        }
    }
}
