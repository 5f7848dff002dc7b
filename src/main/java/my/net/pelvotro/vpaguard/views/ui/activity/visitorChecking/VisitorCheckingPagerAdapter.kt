/*
 * Backs the visitor-checking view pager with a list of fragment and title pairs that addView fills
 * in order. It also inflates the tab views, with white labels for the active tab and pale grey for
 * the others. getCount always reports 2, so addView must be called twice before the pager asks for
 * pages.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import my.net.pelvotro.vpaguard.R
import org.jetbrains.anko.find

class VisitorCheckingPagerAdapter(fm: FragmentManager, private val activity: VisitorCheckingActivity) : FragmentStatePagerAdapter(fm) {
    /**
     * Stays null until the first addView; getItem and getPageTitle throw if they are called before
     * then.
     */
    private var pagers: MutableList<PagerViewProperties>? = null

    fun addView(fragment: Fragment, title:String) {
        val properties = PagerViewProperties()
        properties.fragment = fragment
        properties.title = title

        if (pagers == null) {
            pagers = ArrayList()
        }

        pagers!!.add(properties)
    }

    override fun getItem(position: Int): Fragment {
        return pagers!![position].fragment!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pagers!![position].title
    }

    fun getTabView(position: Int,active:Boolean): View {
        // Inflated with no parent; the caller attaches it as a tab's custom view.
        val v = activity.layoutInflater.inflate(R.layout.tab_layout_default, null)

        val title=v?.find<TextView>(R.id.label_tab_default)

        if (active){
            title?.setTextColor(Color.WHITE)
        }else{
            title?.setTextColor(ContextCompat.getColor(activity,R.color.pale_grey))
        }

        title?.text=pagers?.get(position)?.title

        return v!!
    }

    override fun getCount(): Int{
        // Fixed at 2, matching the QR Code and Walk-in pages that the activity adds.
        return 2
    }

    private class PagerViewProperties {
        var fragment: Fragment? = null
        var title: String? = null
    }
}
