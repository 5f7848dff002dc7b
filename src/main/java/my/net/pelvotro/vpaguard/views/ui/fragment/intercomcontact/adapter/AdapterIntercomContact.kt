/*
 * Shows a list of strings in a RecyclerView: each entry gets one row inflated from
 * item_intercom_contact, and the string becomes the row's contact name. getItemCount and
 * onBindViewHolder both read the same list the constructor stored.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R

class AdapterIntercomContact (
    private val sampleDatas: List<String>
) : RecyclerView.Adapter<AdapterIntercomContact.ViewHolderItemIntercomContact>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemIntercomContact {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_intercom_contact, parent, false)
        return ViewHolderItemIntercomContact(view)
    }

    override fun onBindViewHolder(holder: ViewHolderItemIntercomContact, position: Int) {
        // The position always lies in 0 until getItemCount(), which is sampleDatas.size, so this
        // index stays in bounds. An empty list binds nothing.
        holder.textViewNameContact.text = sampleDatas[position]
    }

    override fun getItemCount(): Int {
        return sampleDatas.size
    }

    /**
     * The holder finds the TextView once, when it is created, so rebinding a recycled row only
     * sets its text.
     */
    inner class ViewHolderItemIntercomContact(itemView: View): RecyclerView.ViewHolder(itemView) {
        val textViewNameContact: TextView = itemView.findViewById<TextView>(
            R.id.text_view_name_contact_item_intercom_contact)
    }

}
