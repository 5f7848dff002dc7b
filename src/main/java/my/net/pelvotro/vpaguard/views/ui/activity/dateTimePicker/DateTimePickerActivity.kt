/*
 * Lets the user pick a date and time on two tabbed pages and returns the chosen instant as epoch
 * milliseconds. onCreate reads optional bounds from intent extras, sets up the toolbar, pager and
 * tabs, and seeds the shared calendar from minDate in the user's timezone, rounded up to a
 * ten-minute mark. setToolbar rebuilds the toolbar whenever the page changes, and on the second
 * page adds a Done item that checks the calendar against minDate and maxDate. If both checks pass,
 * success() returns the calendar value and closes the screen.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout

import java.util.Calendar
import java.util.TimeZone

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.utils.extensionfunction.getUserTimezone
import my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.views.CustomViewPager

class DateTimePickerActivity : AppCompatActivity() {

    /**
     * Defaults to the time the activity is created and is replaced by the MIN_DATE_TIME extra if
     * one is given.
     */
    var minDate = System.currentTimeMillis()
    var maxDate: Long? = null
    var maxHour: Int? = null
    var maxMin: Int? = null

    var toolbar: Toolbar? = null
    var pickerPager: CustomViewPager? = null
    var pickerTab: TabLayout? = null

    companion object {
        const val MIN_DATE_TIME = "minimum_date_time_set"
        const val MAX_DATE_TIME = "maximum_date_time_set"

        const val MAX_HOUR_DAILY = "maximum_hour_in_day"
        const val MAX_MINUTE_DAILY = "maximum_minute_in_day"

        const val PICK_RESULT = "date_time_pick_result"
    }

    /**
     * The Done check reads this calendar, and success() returns its value, so its millis are the
     * picked result.
     */
    var calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_time_picker)

        //receive extra if there is any
        if (intent.hasExtra(MIN_DATE_TIME)) {
            minDate = intent.getLongExtra(MIN_DATE_TIME, System.currentTimeMillis())
        }

        if (intent.hasExtra(MAX_DATE_TIME)) {
            maxDate = intent.extras?.getLong(MAX_DATE_TIME)
        }

        if (intent.hasExtra(MAX_HOUR_DAILY)) {
            maxHour = intent.extras?.getInt(MAX_HOUR_DAILY)
        }

        if (intent.hasExtra(MAX_MINUTE_DAILY)) {
            maxMin = intent.extras?.getInt(MAX_MINUTE_DAILY)
        }


        toolbar = findViewById(R.id.date_time_picker_toolbar)
        // Starts on the first page, which has no Done item.
        setToolbar(0)

        //start pagination
        pickerPager = findViewById(R.id.picker_pager)
        pickerPager?.setSwipePager(false)
        pickerPager?.adapter = PickerPagerAdapter(supportFragmentManager)

        //start new tab
        pickerTab = findViewById(R.id.picker_tab_layout)
        pickerTab?.setupWithViewPager(pickerPager)

        //retrieve the selected tab to set the correct toolbar
        pickerTab?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position = tab.position
                    // Rebuilds the menu so the Done item appears only on the page that allows it.
                    setToolbar(position)
                }
            }

        })

        //timezone setting
        val timeZone = getUserTimezone()
        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        // The initial selection is the lower bound, before rounding.
        calendar.timeInMillis = minDate

        //minute round off 10
        roundMinute()

        // Seconds are cleared after rounding, so minDate 14:57:30 becomes 15:00:00; milliseconds
        // carried over from minDate are not cleared.
        calendar.set(Calendar.SECOND, 0)
    }

    fun setToolbar(position: Int) {
        toolbar?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_menu_cancel)
        toolbar?.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            onBackPressed()
        }
        toolbar?.title = "Select Date & Time"
        // Clearing first keeps repeated calls from stacking duplicate Done items.
        toolbar?.menu?.clear()

        if (position != 0) {
            toolbar?.menu?.add(Menu.NONE, 1, Menu.NONE, "Done")?.setIcon(R.drawable.ic_menu_done)?.setShowAsAction(
                MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                1 -> {
                    // Both bounds are exclusive: a calendar equal to minDate shows
                    // cannot_below_time, and one equal to maxDate shows cannot_above_time.
                    if (calendar.timeInMillis > minDate) {
                        if (maxDate != null) {
                            if (calendar.timeInMillis < maxDate!!)
                                success()
                            else
                                Toast.makeText(
                                    this,
                                    getString(R.string.cannot_above_time),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                        } else {
                            success()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.cannot_below_time),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
            // Returning true marks any menu click as handled.
            true
        }
    }

    /**
     * Rounds up to the next multiple of ten, e.g. 14:57 becomes minute 60, which a lenient
     * Calendar rolls over to 15:00; 14:50:00 stays as is, while 14:50:30 moves on to 15:00.
     */
    private fun roundMinute() {
        var minute = calendar.get(Calendar.MINUTE)
        if (minute % 10 != 0 || calendar.get(Calendar.SECOND) != 0) {
            val left = minute % 10
            minute += (10 - left)
        }
        calendar.set(Calendar.MINUTE, minute)
    }

    fun moveToView(position: Int) {
        // Only positions below 2 are applied, matching the adapter's two pages; larger values do
        // nothing.
        if (position < 2) {
            pickerPager?.currentItem = position
            setToolbar(position)
        }
    }

    /**
     * The result intent carries the calendar millis under PICK_RESULT.
     */
    private fun success() {
        val resultIntent = Intent()
        resultIntent.putExtra(PICK_RESULT, calendar.timeInMillis)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
