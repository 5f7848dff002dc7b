/*
 * Callbacks the schedule list presenter uses to pass the adapter, fetched pages, clicks, patrol
 * start and error messages to the screen.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.scheduleList

import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.adapter.AdapterSchedule

interface ScheduleListView : BaseView {
    fun itemClicked(schedules: SecurityCheckSchedules)
    fun dataLoaded(adapter: AdapterSchedule)
    /**
     * renew carries the presenter's refresh flag: it is true for a page-1 reload that cleared the
     * cached schedules.
     */
    fun scheduleFetched(listSchedule: List<SecurityCheckSchedules>, renew: Boolean)
    fun startNewPatrol()
    fun showMessage(message: String)
}
