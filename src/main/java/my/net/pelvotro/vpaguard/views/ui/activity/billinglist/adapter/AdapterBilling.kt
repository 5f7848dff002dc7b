/*
 * Shows bills as status rows in a RecyclerView with endless scrolling. A bill with an empty uuid
 * is a loading placeholder kept at the end; it gets view type 0 and no click handlers. The scroll
 * listener asks for more once the last visible row is within three of the end and no load is
 * running. setLoadingView and unsetLoadingView add and remove the placeholder and toggle
 * inLoadMore, which gates that request.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billinglist.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.genietemplate.Cell.ContainerWithRightStatus
import my.net.pelvotro.vpaguard.model.billinglist.Billing
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.getStatusColor

class AdapterBilling(private var billing: MutableList<Billing>, private val timeZone: String?) : RecyclerView.Adapter<AdapterBilling.ViewHolderBilling>() {

    private var clickListener: ((billing:Billing, itemView:View) -> Unit)? = null
    private var longClickListener: ((billing: Billing, itemView: View) -> Unit)? = null
    private var loadMoreListner: (() -> Unit)? = null

    /**
     * True between setLoadingView and unsetLoadingView; while it is set, scrolling requests no
     * further page.
     */
    protected var inLoadMore = false
    /**
     * Set on attach. setLoadingView needs it, so that method may run only after the adapter is
     * attached.
     */
    protected lateinit var recyclerView: RecyclerView

    fun addItem(item: Billing){
        billing.add(item)
        notifyItemInserted(billing.indexOf(item))
    }

    /**
     * For example, 10 rows plus 5 new ones notifies positions 10 to 14.
     */
    fun addItems(items: List<Billing>){
        val insertPos = billing.size
        billing.addAll(items)
        notifyItemRangeInserted(insertPos, items.size)
    }

    fun setItems(items: List<Billing>){
        billing = items.toMutableList()
        notifyDataSetChanged()
    }

    private val checkedUuid = mutableListOf<String>()

    /**
     * Adds the uuid when it is absent and removes it when it is present.
     */
    fun updateCheckedUuid(uuid: String){
        if (checkedUuid.contains(uuid)){
            checkedUuid.remove(uuid)
        } else {
            checkedUuid.add(uuid)
        }
    }

    fun clearCheckedUuid(){
        checkedUuid.clear()
    }

    fun setOnItemClickListener(listener: (Billing, View) -> Unit){ clickListener = listener }
    fun setOnItemLongClickListener(listener: (Billing, View) -> Unit){
        longClickListener = listener
    }
    fun unsetOnItemLongClickListener(){
        longClickListener = null
    }

    fun setOnLoadMoreListener(listener: () -> Unit){ loadMoreListner = listener }

    // An empty uuid marks the loading placeholder row
    override fun getItemViewType(position: Int): Int {
        val uuid = billing[position].uuid
        return when(uuid.isNotEmpty()){
            true -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBilling {
        val view = ContainerWithRightStatus(parent.context)
        return ViewHolderBilling(view, viewType)
    }

    inner class ViewHolderBilling(itemView: View, val viewType: Int): RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = billing.size

    override fun onBindViewHolder(holder: ViewHolderBilling, position: Int) {
        val view = holder.itemView as ContainerWithRightStatus
        val bill = billing[position]
        view.setTitleText(bill.issuedTo)
        // The subtitle falls back from address to unit number to invoice number, then to an empty
        // string.
        val detail = bill.userProfile?.address ?: bill.userProfile?.unitNumber ?: bill.invoiceNumber ?: ""
        view.setSubtitleText(detail)
        val status = bill.billingStatus
        view.setStatusText(status, Color.parseColor(getStatusColor(status)))
        if(holder.viewType > 0) {
            clickListener?.let { click ->
                view.setOnClickListener {
                    click(bill, it)
                }
            }
            // Returning true consumes the long press, so no click follows it. Without a long-click
            // listener, the row's old handler is cleared because views are reused.
            longClickListener?.let { longClick ->
                view.setOnLongClickListener {
                    longClick(billing[position], it)
                    true
                }
            } ?: view.setOnLongClickListener(null)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        val layoutManager = recyclerView.layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(layoutManager is LinearLayoutManager){
                    val tmpTotalItem = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // For example, 20 items with row 17 as the last visible gives 20 <= 20, which
                    // asks for more.
                    if(!inLoadMore && tmpTotalItem <= lastVisibleItem + 3)
                        loadMoreListner?.invoke()
                }
            }
        })
    }

    fun setLoadingView() {
        if (billing.size > 0) {
            val itemAtEnd = billing.last()
            // Adds the placeholder only when no load is running, a load-more listener exists and
            // the last row is a real bill, so it is never added twice. inLoadMore is set even when
            // nothing is added, but not for an empty list.
            if (!inLoadMore && loadMoreListner != null && itemAtEnd.uuid.isNotEmpty()) {
                val bill = Billing()
                bill.uuid = ""
                billing.add(bill)
                // The insert notice is posted so it runs after the current scroll or layout pass,
                // during which RecyclerView rejects adapter changes.
                recyclerView.post { notifyItemInserted(billing.size - 1) }
            }
            inLoadMore = true
        }
    }

    fun unsetLoadingView() {
        if (billing.size > 0) {
            val itemAtEnd = billing.last()
            if (inLoadMore && loadMoreListner != null && itemAtEnd.uuid.isEmpty()) {
                billing.remove(itemAtEnd)
                // After removal, the size equals the placeholder's old position. For example, 11
                // rows with the placeholder at 10 leave size 10, so position 10 is notified.
                notifyItemRemoved(billing.size)
            }
            inLoadMore = false
        }
    }
}
