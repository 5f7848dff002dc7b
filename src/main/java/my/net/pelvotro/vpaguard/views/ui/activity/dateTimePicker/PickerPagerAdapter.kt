/*
 * Supplies the activity's pager with its two pages, a date picker at position 0 and a time picker
 * at every other position, with the matching tab titles.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.fragments.NewDatePickerFragment
import my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.fragments.TimePickerFragment

class PickerPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {


    /**
     * A new fragment is built on each call, which the adapter makes when it needs to create a
     * page.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            NewDatePickerFragment()
        } else {
            TimePickerFragment()
        }
    }

    override fun getCount(): Int {
        // date page and time page
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The tabs show these titles once they are linked to the pager.
        return if (position == 0) {
            "Date"
        } else
            "Time"
    }
}
