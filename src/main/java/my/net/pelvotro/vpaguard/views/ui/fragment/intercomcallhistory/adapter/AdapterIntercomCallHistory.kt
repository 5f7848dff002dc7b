/*
 * Binds a fixed list of name and time pairs to RecyclerView rows. onCreateViewHolder inflates one
 * row layout and caches its two TextViews in the holder. onBindViewHolder copies the entry at the
 * given position into those views, and getItemCount reports the list size, so an empty list shows
 * no rows.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.SampleData

class AdapterIntercomCallHistory(private val sampleDatas: List<SampleData>) :
    RecyclerView.Adapter<AdapterIntercomCallHistory.ViewHolderItemIntercomCallHistory>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderItemIntercomCallHistory {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_intercom_call_history, parent, false)

        return ViewHolderItemIntercomCallHistory(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolderItemIntercomCallHistory,
        position: Int
    ) {

        // RecyclerView only passes positions below getItemCount, so this index stays within the
        // list.
        val temp = sampleDatas[position]
        holder.textViewNameCall.text = temp.name
        holder.textViewTimeCall.text = temp.time
    }

    override fun getItemCount(): Int {
        return sampleDatas.size
    }

    inner class ViewHolderItemIntercomCallHistory(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Both TextViews are looked up once per holder, so rebinding a recycled row skips further
         * findViewById calls.
         */
        val textViewNameCall: TextView =
            itemView.findViewById(R.id.text_view_name_call_item_intercom_call_history)
        val textViewTimeCall: TextView =
            itemView.findViewById(R.id.text_view_time_call_item_intercom_call_history)
    }
}
