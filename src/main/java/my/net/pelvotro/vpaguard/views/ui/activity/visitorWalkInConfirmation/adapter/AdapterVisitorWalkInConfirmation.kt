/*
 * Shows a fixed list of WalkInConfirmationItem pairs as RecyclerView rows, with the title and the
 * value as the subtitle of a ContainerWithRightSubtitle cell. The list is set at construction, and
 * the adapter keeps no other state.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.genietemplate.Cell.ContainerWithRightSubtitle

class AdapterVisitorWalkInConfirmation(private var list: List<WalkInConfirmationItem>) : RecyclerView.Adapter<AdapterVisitorWalkInConfirmation.WalkInConfirmationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalkInConfirmationViewHolder {
        val context = parent.context
        // Every row is built as this same cell, and the cast in onBindViewHolder relies on that.
        val view: View = ContainerWithRightSubtitle(context)
        return WalkInConfirmationViewHolder(view, viewType)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: WalkInConfirmationViewHolder, position: Int) {
        val data = list[position]
        (holder.itemView as ContainerWithRightSubtitle)
                .apply {
                    setTitleText(data.title)
                    // A null value shows as a dash, so the subtitle is never left empty.
                    setSubtitleText(data.value ?: "-")
                }
    }

    inner class WalkInConfirmationViewHolder(itemView: View, val viewType: Int) : RecyclerView.ViewHolder(itemView)
}
