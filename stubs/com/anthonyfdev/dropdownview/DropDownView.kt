// Stand-in for com.anthonyfdev.dropdownview.DropDownView (not served by any registry reachable
// here). A vertical layout showing a header view and, while expanded, an expanded view below it.
package com.anthonyfdev.dropdownview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class DropDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface DropDownListener {
        fun onExpandDropDown()
        fun onCollapseDropDown()
    }

    private var headerView: View? = null
    private var expandedView: View? = null
    private var listener: DropDownListener? = null

    var isExpanded = false
        private set

    init {
        orientation = VERTICAL
    }

    fun setHeaderView(view: View) {
        headerView?.let { removeView(it) }
        headerView = view
        addView(view, 0)
    }

    fun setExpandedView(view: View) {
        expandedView?.let { removeView(it) }
        expandedView = view
        view.visibility = if (isExpanded) View.VISIBLE else View.GONE
        addView(view)
    }

    fun setDropDownListener(listener: DropDownListener) {
        this.listener = listener
    }

    fun expandDropDown() {
        isExpanded = true
        expandedView?.visibility = View.VISIBLE
        listener?.onExpandDropDown()
    }

    fun collapseDropDown() {
        isExpanded = false
        expandedView?.visibility = View.GONE
        listener?.onCollapseDropDown()
    }
}
