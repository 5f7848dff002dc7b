/*
 * Binds a list of SecurityCheckSery items to rows that show each item's name, and reports a tap on
 * a row's root layout to the listener together with that row's item. The list is replaced only
 * through refreshData, which redraws every row. The view holder is an inner class, so its click
 * handler reads whichever list the adapter holds at the moment of the tap.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrol.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.patrol.SecurityCheckSery

class AdapterPatrol(

    private var securityCheckSeries: List<SecurityCheckSery>,

    private val listenerAdapterPatrol: ListenerAdapterPatrol

) : RecyclerView.Adapter<AdapterPatrol.ViewHolderItemPatrol>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemPatrol = ViewHolderItemPatrol(

        LayoutInflater.from(parent.context).inflate(R.layout.item_series, parent, false)

    )

    override fun onBindViewHolder(holder: ViewHolderItemPatrol, position: Int) {

        val securityCheckSery : SecurityCheckSery = securityCheckSeries[position]

        holder.textViewName.text = securityCheckSery.name
    }

    override fun getItemCount() : Int = securityCheckSeries.size

    /**
     * The whole list reference is swapped, and notifyDataSetChanged makes every visible row rebind
     * from the new list.
     */
    fun refreshData(securityCheckSeries: List<SecurityCheckSery>) {

        this.securityCheckSeries = securityCheckSeries

        notifyDataSetChanged()
    }

    /**
     * The holder is inner so that onClick can read the adapter's current securityCheckSeries and
     * listener.
     */
    inner class ViewHolderItemPatrol(

        itemView: View

    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val relativeLayoutRoot : RelativeLayout = itemView.findViewById(R.id.relative_layout_root_item_series)

        val textViewName : TextView = itemView.findViewById(R.id.text_view_name_item_series)

        init {

            with(relativeLayoutRoot){

                setOnClickListener(this@ViewHolderItemPatrol)

            }
        }

        override fun onClick(view: View) {

            when(view.id) {

                R.id.relative_layout_root_item_series -> {

                    // The position is read when the tap happens, not when the row is bound, so
                    // after refreshData the item is looked up in the new list.
                    listenerAdapterPatrol.onClickItem(securityCheckSeries[adapterPosition])

                }
            }
        }
    }

    interface ListenerAdapterPatrol{

        fun onClickItem(securityCheckSery: SecurityCheckSery)

    }
}
