/*
 * Feeds LocationGroup names into a list-style view as single black text labels. Rows are reused
 * through convertView, with each row's ViewHolder kept in its tag. The adapter reads directly from
 * the list it was given, so its owner's changes to that list appear once the adapter is notified.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billinglist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup

class LocationGroupAdapter(val context: Context, var locationGroup: MutableList<LocationGroup>) :
    BaseAdapter() {
    private class ViewHolder(row: View?) {
        val label: TextView?

        init {
            label = row?.findViewById(R.id.text_view_single_label_layout)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            val layoutInflator = LayoutInflater.from(context)
            view = layoutInflator.inflate(
                R.layout.single_label_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A reused row carries the holder stored when it was inflated.
            holder = view.tag as ViewHolder
        }

        with(holder) {
            label?.text = locationGroup[position].name
            label?.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return locationGroup[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return locationGroup.size
    }

    /**
     * Replaces the list reference instead of appending, so from then on the adapter no longer sees
     * the list passed in earlier.
     */
    fun addAll(locationGroup: MutableList<LocationGroup>) {
        this.locationGroup = locationGroup
        notifyDataSetChanged()
    }

    fun add(item: LocationGroup) {
        locationGroup.add(item)
        notifyDataSetChanged()
    }
}
