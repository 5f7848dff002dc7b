/*
 * Shows a CalendarView limited by the host DateTimePickerActivity's minDate and maxDate. When a
 * day is tapped, it is written into the host's shared calendar and the host is asked to move to
 * view 1. All setup runs in onCreateView, and the host is looked up first because the limits are
 * read from it.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.fragment.app.Fragment
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.DateTimePickerActivity

class DatePickerFragment : Fragment(), CalendarView.OnDateChangeListener {

    var calView: CalendarView? = null
    var parentActivity: DateTimePickerActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_date_picker, container, false)

        // parentActivity stays null when another activity hosts the fragment.
        with(activity){
            if(this is DateTimePickerActivity)
                parentActivity = this
        }

        try {
            calView = view.findViewById<CalendarView>(R.id.date_picker_calendar)!!
            calView?.setOnDateChangeListener(this)

            calView?.date = parentActivity?.minDate!!

            calView?.minDate = parentActivity?.minDate!!

            val time = calView?.date
            // The starting date and week start are saved so they can be restored after the jump
            // below.
            val firstDayOfWeek = calView?.firstDayOfWeek

            ///// WELL THIS IS AN UGLY-HACK, BUT IT WORKS /////
            calView?.date = time!!.plus(1000L * 60 * 60 * 24 * 40)
            // With the line above, this jumps 40 days (3,456,000,000 ms) ahead and moves the week
            // start by one, for example Sunday 1 to Monday 2. The next two lines then restore
            // both, so the view lands on minDate's month.
            calView?.firstDayOfWeek = (firstDayOfWeek!! + 1) % 7

            calView?.date = time!!           //to go to the first week of this month
            calView?.firstDayOfWeek = firstDayOfWeek!!
            /////////////////////////////////////////////////////
        }
        catch (e: Exception){
            //allow current time to be picked as well
            calView?.minDate = parentActivity?.minDate!! - 10000
            e.printStackTrace()
        }

        parentActivity?.maxDate?.let { calView?.maxDate = it }

        return view
    }

    /**
     * CalendarView gives a zero-based month, which matches what Calendar.set expects, so the
     * values pass through unchanged.
     */
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        parentActivity?.calendar?.set(year, month, dayOfMonth)
        parentActivity?.moveToView(1)
    }

}
