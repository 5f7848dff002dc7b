/*
 * Lists TaskNote entries in container_single_text_cell rows, with the note text as title and its
 * creation date as subtitle. The list is public and is the same object the caller passed in, so
 * edits from either side show up in the other, and within this class only addRow and addAll notify
 * the RecyclerView.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.taskOfficer.TaskNote
import my.net.pelvotro.vpaguard.utils.extensionfunction.meTimezone
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringISOToDate

class NoteListAdapter(list: MutableList<TaskNote> ): RecyclerView.Adapter<NoteListViewHolder>() {

    var list: MutableList<TaskNote> = list

    fun addRow(item: TaskNote) {
        list.add(item)
        notifyItemInserted(list.indexOf(item))
    }

    /**
     * clear = true replaces the contents but keeps the same list object, and clear = false
     * appends. Either way every row is rebound.
     */
    fun addAll(list: List<TaskNote>, clear: Boolean) {
        if (clear) {
            this.list.clear()
        }

        this.list.addAll(list)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteListViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.container_single_text_cell, parent, false)

        return NoteListViewHolder(parent.context, layout, viewType)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NoteListViewHolder, position: Int) {
        list[position].note?.let { holder.title?.text = it }

        list[position].createdAt?.let {
            // The date is converted with meTimezone and printed in US English as month name,
            // two-digit day and year.
            val date = it.stringISOToDate(meTimezone)
            val simpleDateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            holder.subtitle?.text = String.format("%1s", simpleDateFormat.format(date))
        }
    }


}
