/*
 * Lets the user set the hour and minute on the host DateTimePickerActivity's shared calendar, and
 * shows the resulting date and time in a label. The picker's 12- or 24-hour mode follows the
 * system setting. Each time change writes into the calendar and rebuilds the label. The label is
 * also rebuilt whenever the fragment becomes visible, so changes made to the calendar while it was
 * hidden show up.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.fragments

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import java.util.Calendar
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.utils.extensionfunction.dateToString
import my.net.pelvotro.vpaguard.utils.extensionfunction.getDeviceDateTimeFormat
import my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.DateTimePickerActivity

class TimePickerFragment : Fragment(), TimePicker.OnTimeChangedListener {

    var timePicker: TimePicker? = null
    var selectedDate: TextView? = null

    var parentActivity: DateTimePickerActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_time_picker, container, false)

        with(activity){
            if(this is DateTimePickerActivity)
                parentActivity = this
        }

        // The non-null asserts throw at once if the layout is missing either id.
        selectedDate = view.findViewById<TextView>(R.id.time_picker_selected_date)!!
        timePicker = view.findViewById<TimePicker>(R.id.time_picker_time)!!

        //if it return 12, use 12 hour mode. if return 24, use 24 hour mode
        val is12Hour = Settings.System.getString(context?.contentResolver, Settings.System.TIME_12_24) == "12"

        // When the system setting is unset, the string is null, is12Hour is false, and the picker
        // uses 24-hour mode.
        timePicker?.setIs24HourView(!is12Hour)
        timePicker?.setOnTimeChangedListener(this)


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only HOUR_OF_DAY and MINUTE change, so the day already held in calendar is kept.
     */
    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        with(activity){
            if(this is DateTimePickerActivity) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                buildLabel()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            buildLabel()
        }
    }

    /**
     * Formats calendar.time with dateToString, using the pattern that getDeviceDateTimeFormat
     * returns for " ". It does nothing when the host is not a DateTimePickerActivity.
     */
    private fun buildLabel() {
        with(activity){
            if(this is DateTimePickerActivity){
                val s = dateToString(calendar.time, this@with.getDeviceDateTimeFormat(" "))
                selectedDate?.text = s
            }
        }
    }
}
