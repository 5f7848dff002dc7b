/*
 * Shows a MaterialCalendarView limited to the host DateTimePickerActivity's minDate and maxDate,
 * with weeks starting on Monday and minDate selected at first. onCreateView only inflates the
 * layout. Setup waits for onActivityCreated, where both the host and the inflated view exist. A
 * selected day is copied into the host's shared calendar, and the host is asked to move to view 1.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import java.util.Calendar
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.DateTimePickerActivity

class NewDatePickerFragment : Fragment(), OnDateSelectedListener {

    var calView: MaterialCalendarView? = null
    var parentActivity: DateTimePickerActivity? = null

    /**
     * These are built from the host's epoch-millisecond limits. Each one stays null when the host
     * or that limit is null.
     */
    var minDate: Calendar? = null
    var maxDate: Calendar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_date_picker, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(activity){
            if(this is DateTimePickerActivity)
                parentActivity = this
        }

        try {
            parentActivity?.minDate?.let {
                // Calendar.getInstance uses the default time zone and locale. Setting timeInMillis
                // next replaces its time entirely with the host's value.
                minDate = Calendar.getInstance()
                minDate?.timeInMillis = it
            }
            parentActivity?.maxDate?.let {
                maxDate = Calendar.getInstance()
                maxDate?.timeInMillis = it
            }

        }
        catch (e: Exception){
            //allow current time to be picked as well
            minDate?.timeInMillis = parentActivity?.minDate!! - 10000
            e.printStackTrace()
        }


        // (Week days always show in 1.4.3, which has no setShowWeekDays.)
        view!!.findViewById<MaterialCalendarView>(R.id.date_picker_calendar).newState()
            .setFirstDayOfWeek(Calendar.MONDAY)
            .setMinimumDate(minDate)
            .setMaximumDate(maxDate)
            .commit()


        // This is looked up after the state commit, so the first selection is minDate inside the
        // new limits. The listener is registered last, so this selection cannot reach
        // onDateSelected.
        view!!.findViewById<MaterialCalendarView>(R.id.date_picker_calendar).setSelectedDate(minDate)
        view!!.findViewById<MaterialCalendarView>(R.id.date_picker_calendar).setOnDateChangedListener(this)
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        parentActivity?.calendar?.set(date.year, date.month, date.day)
        parentActivity?.moveToView(1)
    }

}
