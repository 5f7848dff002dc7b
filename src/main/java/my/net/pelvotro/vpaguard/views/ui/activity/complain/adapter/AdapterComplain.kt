/*
 * Displays complaint records in a RecyclerView, one ContainerWithRightStatus row each, with the
 * creation time as subtitle, the description as title and a coloured status label. Callers replace
 * or extend the backing list with setItems, addItems or addItem, and each of these sends the
 * matching change notification. Once the adapter is attached, a scroll listener calls the
 * load-more callback whenever the last visible row is within three of the end. A tap on a row
 * passes that row's complaint to the click callback.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complain.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import my.net.pelvotro.genietemplate.Cell.ContainerWithRightStatus
import my.net.pelvotro.vpaguard.model.complain.Complain
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringISOToDate
import my.net.pelvotro.vpaguard.views.ui.activity.complain.getComplainStatusColor

class AdapterComplain(private var data: MutableList<Complain>, private val timezone: String?) : RecyclerView.Adapter<AdapterComplain.ViewHolderItemComplain>() {

    private var clickListener: ((Complain) -> Unit)? = null

    private var loadMoreListener: (() -> Unit)? = null

    private var recyclerView: RecyclerView? = null

    fun addItem(item: Complain) {
        this.data.add(item)
        notifyItemInserted(this.data.indexOf(item))
    }

    fun addItems(items: List<Complain>) {
        // Reading the size before addAll gives the first new index, so 10 existing items plus 5
        // new ones notify positions 10 to 14.
        val indexLast = this.data.size
        this.data.addAll(items)
        notifyItemRangeInserted(indexLast, items.size)
    }

    fun setItems(items: List<Complain>) {
        // toMutableList gives the adapter its own copy, so later changes to the caller's list do
        // not reach it; nothing compares old and new contents, so the whole set is refreshed.
        this.data = items.toMutableList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Complain) -> Unit) {
        clickListener = listener
    }

    fun setOnLoadMoreListener(listener: () -> Unit) {
        loadMoreListener = listener
    }

    inner class ViewHolderItemComplain(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemComplain {
        val container = ContainerWithRightStatus(parent.context)
        return ViewHolderItemComplain(container)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolderItemComplain, position: Int) {
        // The cast holds because onCreateViewHolder only creates ContainerWithRightStatus views.
        val container = holder.itemView as ContainerWithRightStatus
        //Date to String
        val data = this.data[position]
        val date = data.createdAt.stringISOToDate(timezone)
        // Locale.US keeps the full month names in English on any device; the hours use the 24-hour
        // clock.
        val formattedDate = SimpleDateFormat("MMMM dd, yyyy HH:mm", Locale.US).format(date)
        container.setSubtitleText(String.format("%1s", formattedDate))
        container.setTitleText(data.description)

        container.setStatusText(
            data.complainStatus,
            Color.parseColor(getComplainStatusColor(data.complainStatus))
        )
        // The listener is copied when the row is bound, so a later setOnItemClickListener call
        // only affects rows bound after it.
        val clickListener = clickListener
        holder.itemView.setOnClickListener {

            clickListener?.invoke(this.data[position])

        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // The layout manager is read once, at attach time, and is not read again on later scrolls.
        val layoutManager = recyclerView.layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // With 20 items and the last visible position at 17, 20 <= 20 is true and the
                // callback fires; this happens on every onScrolled call while the condition holds.
                if (layoutManager is LinearLayoutManager && layoutManager.getItemCount() <=
                    layoutManager.findLastVisibleItemPosition() + 3
                ) {

                    loadMoreListener?.invoke()

                }
            }
        })
    }
}
