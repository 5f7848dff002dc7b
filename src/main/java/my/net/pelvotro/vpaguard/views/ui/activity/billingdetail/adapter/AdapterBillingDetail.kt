/*
 * Shows key/value rows for a billing detail screen in a RecyclerView, one inflated title/detail
 * row per PairValueData. setPairList replaces the whole list and redraws every row.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R

class AdapterBillingDetail(private var pairList: List<PairValueData>) :
    RecyclerView.Adapter<AdapterBillingDetail.ViewHolderBillingDetail>() {

    /**
     * Swaps in the new list and redraws all rows, because no per-item change is worked out.
     */
    fun setPairList(list: List<PairValueData>) {
        pairList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBillingDetail {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.title_right_detail_layout, parent, false)
        return ViewHolderBillingDetail(v)
    }

    override fun getItemCount(): Int = pairList.size

    inner class ViewHolderBillingDetail(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.text_view_title_right_detail_layout)
        var detail: TextView = itemView.findViewById(R.id.text_view_detail_right_detail_layout)
    }

    override fun onBindViewHolder(holder: ViewHolderBillingDetail, position: Int) {
        holder.title.text = pairList[position].key
        holder.detail.text = pairList[position].value
        // Only a non-null detailColor recolors the detail text. The string must be one
        // Color.parseColor accepts, such as "#34b780", or the call throws.
        pairList[position].detailColor?.let {
            holder.detail.setTextColor(Color.parseColor(it))
        }
    }
}
