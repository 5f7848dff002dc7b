/*
 * Drives the patrol feature end to end under Robolectric. Each test logs in as a guard through
 * AppStart and walks dashboard, patrol list, series, history, schedule list and run screen through
 * chained helpers whose default arguments open every earlier screen. It then checks both what the
 * screens show and the rows in AppStart's server tables "series", "schedule", "checking" and
 * "audit". Scans are faked by handing a QR Result straight to the scanner activity's ResultHandler
 * and replaying its result into the run screen, with each scan's clock range kept in scanned.
 * Network loss and return go through the shadowed ConnectivityManager plus a connectivity
 * broadcast, and queued uploads are counted in the default Realm.
 */
package my.net.pelvotro.vpaguard.patrol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import io.realm.Realm
import my.net.pelvotro.vpaguard.AppStart
import my.net.pelvotro.vpaguard.AppStart.next
import my.net.pelvotro.vpaguard.AppStart.waitUntil
import my.net.pelvotro.vpaguard.AppTest
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation
import my.net.pelvotro.vpaguard.utils.scanner.ZXingScannerView
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.PatrolCheckingActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.PatrolLocationActivity
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.ScheduleListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Patrols with QR checkpoints, from the dashboard's Patrol tile on. */
class PatrolTest : AppTest() {
    /**
     * Key of the "Perimeter Round" entry in the server's series table: the running checking's
     * _series must equal it, and seriesListedAndRefreshed renames the entry through it.
     */
    private val perimeter = "5e000000-0000-4000-8000-000000000001"
    /**
     * QR texts of the series' four checkpoints in the order they must be scanned; qr[0] completes
     * the first row, Main Gate, and qr[1] is refused while Main Gate is still due.
     */
    private val qr = listOf("VPA-CP-0101", "VPA-CP-0102", "VPA-CP-0103", "VPA-CP-0104")

    /**
     * Renaming the series at the server and pulling to refresh must change the list, and the
     * spinner must be off again once the list has reloaded.
     */
    @Test fun seriesListedAndRefreshed() {
        val patrol = openPatrol()
        assertEquals(listOf("Perimeter Round", "Block B Fire Exits"), rowTexts(patrol, R.id.recycler_view_series_activity_patrol))
        // The change is made in the server's table, so only a fresh request can bring the new name
        // to the screen.
        AppStart.table("series").getValue(perimeter).addProperty("name", "Perimeter Night Round")
        pull(patrol, R.id.swipe_refresh_layout_activity_patrol)
        waitUntil { rowTexts(patrol, R.id.recycler_view_series_activity_patrol).contains("Perimeter Night Round") }
        assertFalse(patrol.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_patrol).isRefreshing)
    }

    @Test fun seriesShowsCheckpointsAndSchedules() {
        val series = openSeries()
        assertEquals("Perimeter Round", text(series, R.id.text_view_name_series_activity_patrol_location))
        // The expected text is the app's own format_cycle resource filled with "45", so the check
        // holds for any wording of that string.
        assertEquals(series.getString(R.string.format_cycle, "45"), text(series, R.id.text_view_value_cycle_activity_patrol_location))
        assertEquals("4", text(series, R.id.text_view_value_total_location_activity_patrol_location))
        // Both sections are opened by clicking before their lists are read.
        series.findViewById<View>(R.id.layout_location_list_activity_patrol_location).performClick()
        series.findViewById<View>(R.id.layout_schedules_list_activity_patrol_location).performClick()
        waitUntil { rowTexts(series, R.id.recycler_view_location_activity_patrol_location).isNotEmpty() }
        // the rows that fit on the screen, in checkpoint order
        assertEquals(listOf("Main Gate", "Block A Lobby"), rowTexts(series, R.id.recycler_view_location_activity_patrol_location).take(2))
        val schedules = series.findViewById<RecyclerView>(R.id.recycler_view_schedules_activity_patrol_location)
        // itemCount also counts rows that are off screen, whereas rowTexts sees only the visible
        // ones, so the 24 schedules are counted through the adapter.
        assertEquals(24, schedules.adapter!!.itemCount)
        assertEquals("00:00:00", rowTexts(series, R.id.recycler_view_schedules_activity_patrol_location)[0])
    }

    @Test fun historyShowsStartInGuardsZoneAndStatus() {
        val zone = TimeZone.getDefault()
        // The finally block restores the JVM default zone, so later tests in the same JVM keep
        // their usual zone even when the check fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")) // the phone's zone differs from the guard's
        try {
            checkHistory()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun checkHistory() {
        val history = openHistory()
        // Yesterday as the guard's zone sees it: now minus 86 400 000 ms (24 hours), formatted in
        // Asia/Kuala_Lumpur as day-month-year.
        val day = SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur") }
        val yesterday = day.format(Date(System.currentTimeMillis() - 86_400_000))
        // Waits until four texts are visible, then checks only the first two, the start time and
        // its status.
        waitUntil { rowTexts(history, R.id.recycler_view_check_series_activity_patrol_checking).size == 4 }
        assertEquals(listOf("$yesterday 08:02:00", "Completed"), rowTexts(history, R.id.recycler_view_check_series_activity_patrol_checking).take(2))
    }

    @Test fun startRunAndCompletePatrol() {
        val run = startPatrol()
        // Read right after the start, so exactly one checking must be In Progress at the server,
        // or single throws.
        val checking = inProgress()
        assertEquals(perimeter, checking["_series"].asString)
        assertEquals("Perimeter Round", run.findViewById<Toolbar>(R.id.toolbar_activity_patrol_audit_location).title)
        // Each checkpoint shows its name followed by its action label, so odd indexes hold the
        // labels.
        assertEquals(listOf("Main Gate", "Scan", "Block A Lobby", "Scan", "Pool Deck", "Scan", "Car Park B2", "Scan"), runRows(run))
        assertFalse(run.findViewById<View>(R.id.button_complete_activity_patrol_audit_location).isEnabled)
        // Each success dialog is confirmed before the next scan, because only the checkpoint due
        // now can be scanned.
        qr.forEach { confirm(run, scan(run, it)) }
        assertEquals(4, audits(checking))
        assertScanTimes(checking)
        // Once every checkpoint is scanned, all labels at odd indexes read Complete.
        assertEquals(listOf("Complete"), runRows(run).filterIndexed { i, _ -> i % 2 == 1 }.distinct())
        val dashboard = complete(run)
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        assertEquals("Completed", checking["securityCheckingStatus"].asString)
        // isJsonPrimitive is false for a JSON null, so this requires a real end time to have been
        // stored.
        assertTrue(checking["endTime"].isJsonPrimitive)
        // nothing is left waiting for upload, and a second patrol starts afresh
        networkBack()
        waitUntil { pendingPatrols() == 0 }
        // A second patrol from the same dashboard shows only Scan labels, so no scan state carries
        // over from the finished run.
        assertEquals(listOf("Scan"), runRows(startPatrol(dashboard)).filterIndexed { i, _ -> i % 2 == 1 }.distinct())
    }

    @Test fun failedStartLetsGuardRetry() {
        val schedules = openSchedules()
        // The table is copied before it is emptied so the same entries can be put back for the
        // retry.
        val removed = HashMap(AppStart.table("schedule"))
        AppStart.table("schedule").clear()
        val ok = tapOk(schedules)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // Only the end of the toast is fixed; its start is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("does not belong to this series"))
        // The OK button is still visible after the failure, so the guard can tap it again.
        assertEquals(View.VISIBLE, ok.visibility)
        AppStart.table("schedule").putAll(removed)
        // The same button, clicked again once the schedules are back, must now open the run
        // screen.
        ok.performClick()
        assertEquals(PatrolAuditLocationActivity::class.java, next().javaClass)
    }

    @Test fun wrongQrIsRefusedAndOnlyTheNextCheckpointScans() {
        val run = startPatrol()
        // qr[1] belongs to Block A Lobby, but Main Gate is the checkpoint due now.
        val scanner = scan(run, qr[1])
        waitUntil { ShadowToast.getTextOfLatestToast() == "QR Code is not match" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val checking = inProgress()
        assertEquals(0, audits(checking))
        (scanner as ZXingScannerView.ResultHandler).handleResult(Result(qr[0], null, null, BarcodeFormat.QR_CODE))
        confirm(run, scanner)
        assertEquals(listOf("Main Gate", "Complete", "Block A Lobby", "Scan"), runRows(run).take(4))
        // a later checkpoint can't be scanned before the one due now
        row(run, "Pool Deck").performClick()
        assertEquals("Please scan the locations in order", ShadowToast.getTextOfLatestToast())
        assertEquals(1, audits(checking))
    }

    @Test fun offlineScansAreKeptAndUploadedOnceWhenNetworkReturns() {
        val run = startPatrol()
        val cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // A null active network means the device has no connection while the four scans are made.
        cm.setActiveNetworkInfo(null)
        qr.forEach { confirm(run, scan(run, it)) }
        Thread.sleep(1_000) // so that a send time can't pass for a scan time
        networkBack() // not sent before the patrol is completed
        val checking = inProgress()
        // No audits at the server even with the network back proves the scans were held locally
        // until completion.
        assertEquals(0, audits(checking))
        complete(run)
        // Right after completion the server still shows Incomplete; the Completed status arrives
        // only with the upload that follows.
        assertEquals("Incomplete", checking["securityCheckingStatus"].asString)
        networkBack()
        waitUntil { pendingPatrols() == 0 }
        // A further connectivity broadcast after the queue is empty must not resend, so the audit
        // count stays at four.
        networkBack()
        assertEquals(4, audits(checking))
        // The stored times must be those of the scans and not of the sending, which is what the
        // one-second sleep makes detectable.
        assertScanTimes(checking)
        assertEquals("Completed", checking["securityCheckingStatus"].asString)
    }

    // ---------------------------------------------------------------- driving the screens

    private fun openPatrol(dashboard: Activity = AppStart.loginAsGuard()): Activity {
        // Each open helper takes the screen before it as a default argument, so calling one with
        // no arguments logs in and walks every earlier step.
        row(dashboard, dashboard.getString(R.string.patrol)).performClick()
        return next()
    }

    private fun openSeries(patrol: Activity = openPatrol()): Activity {
        row(patrol, "Perimeter Round").performClick()
        val series = next() as PatrolLocationActivity
        // Waiting for the checkpoint total of "4" makes sure the series data has loaded before the
        // screen is returned.
        waitUntil { text(series, R.id.text_view_value_total_location_activity_patrol_location) == "4" }
        return series
    }

    private fun openHistory(patrol: Activity = openPatrol()): Activity {
        val series = openSeries(patrol)
        series.findViewById<View>(R.id.button_next_activity_patrol_location).performClick()
        return next() as PatrolCheckingActivity
    }

    private fun openSchedules(patrol: Activity = openPatrol()): Activity {
        val history = openHistory(patrol)
        val play = history.findViewById<View>(R.id.floating_action_button_play_activity_patrol_checking)
        // The play button is clicked only once it is visible.
        waitUntil { play.visibility == View.VISIBLE }
        play.performClick()
        val schedules = next() as ScheduleListActivity
        waitUntil { rowTexts(schedules, R.id.recycler_view_activity_schedule_list).isNotEmpty() }
        return schedules
    }

    /** Taps the first schedule and OK in the dialog it opens; gives the OK button. */
    private fun tapOk(schedules: Activity): View {
        val list = schedules.findViewById<RecyclerView>(R.id.recycler_view_activity_schedule_list)
        list.getChildAt(0).performClick()
        val ok = ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok_dialog_patrol_start_checking)
        // The OK view is returned even though the dialog may still be open, so
        // failedStartLetsGuardRetry can check it and click it again.
        ok.performClick()
        return ok
    }

    private fun startPatrol(dashboard: Activity = AppStart.loginAsGuard()): Activity {
        val schedules = openSchedules(openPatrol(dashboard))
        tapOk(schedules)
        val run = next() as PatrolAuditLocationActivity
        // The run screen is returned only after its checkpoint rows have appeared.
        waitUntil { runRows(run).isNotEmpty() }
        return run
    }

    /**
     * The request that opened the latest scanner, kept so confirm can deliver the scanner's result
     * as the reply to that same intent; scan must run before confirm, or reading this lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var scanIntent: Intent
    /** For each scan, the test's clock before and after the scanner read the code. */
    private val scanned = ArrayList<LongRange>()

    /** Taps the checkpoint due now and hands the scanner a QR code holding [text]. */
    private fun scan(run: Activity, text: String): Activity {
        // Rows already scanned show Complete, so the first row showing the Scan label is the
        // checkpoint due now.
        row(run, run.getString(R.string.scan)).performClick()
        // The intent the run screen fired is captured and then started by hand to obtain the
        // scanner activity.
        scanIntent = AppStart.nextIntent()
        val scanner = AppStart.start(scanIntent)
        // The clock is read just before the code is handed over and again just after, so the range
        // brackets the moment the app stamps the scan, for example 1000..1003 ms.
        val before = System.currentTimeMillis()
        (scanner as ZXingScannerView.ResultHandler).handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        scanned.add(before..System.currentTimeMillis())
        return scanner
    }

    /** OK on the scan's success dialog, back to the run screen with the scanner's result. */
    private fun confirm(run: Activity, scanner: Activity) {
        val ok = ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok_dialog_patrol_scan_audit_location)
        waitUntil { ok.isShown }
        ok.performClick()
        val result = shadowOf(scanner)
        // Pressing OK in the success dialog must finish the scanner screen.
        assertTrue(scanner.isFinishing)
        // Passes the scanner's result code and data to the run screen as the reply to scanIntent,
        // as its onActivityResult would receive them.
        shadowOf(run).receiveResult(scanIntent, result.resultCode, result.resultIntent)
        waitUntil { run.findViewById<View>(R.id.recycler_view_location_location_qr_activity_patrol_audit_location).isShown }
    }

    private fun complete(run: Activity): Activity {
        val button = run.findViewById<View>(R.id.button_complete_activity_patrol_audit_location)
        // Completion is allowed only once every checkpoint has been scanned, so the button must be
        // enabled here.
        assertTrue(button.isEnabled)
        button.performClick()
        val ok = ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok_dialog_patrol_audit_location)
        waitUntil { ok.isShown }
        ok.performClick()
        // Gives the screen opened after completion, which is the dashboard in
        // startRunAndCompletePatrol.
        return next()
    }

    private fun networkBack() {
        val app = RuntimeEnvironment.getApplication()
        // A connected Wi-Fi NetworkInfo replaces any earlier no-network state.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The broadcast lets the app notice the change, as it would a real reconnect.
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        Thread.sleep(300) // time for any upload it starts
        waitUntil { true }
    }

    /**
     * Counts the patrols still stored locally; the tests wait for zero as proof that the upload
     * has finished.
     */
    private fun pendingPatrols() = Realm.getDefaultInstance().where(DbPatrolAuditLocation::class.java).findAll().size

    /**
     * single throws when no checking, or more than one, has the status In Progress.
     */
    private fun inProgress() = AppStart.table("checking").values.single { it["securityCheckingStatus"].asString == "In Progress" }

    /**
     * Gson element equality compares values, so an audit matches when its securityChecking equals
     * the checking's uuid.
     */
    private fun audits(checking: JsonObject) = AppStart.table("audit").values.count { it["securityChecking"] == checking["uuid"] }

    /** The checking's scan times at the server, in order, are the moments of the scans. */
    private fun assertScanTimes(checking: JsonObject) {
        // The times are sorted as strings and paired with scanned in scan order.
        val times = AppStart.table("audit").values.filter { it["securityChecking"] == checking["uuid"] }
            .map { it["clientTimestamp"].asString }.sorted()
        // JUnit creates a new instance for each test, so scanned holds only this test's scans.
        assertEquals(scanned.size, times.size)
        times.zip(scanned).forEach { (time, scan) ->
            val seconds = (scan.first / 1000..scan.last / 1000).map { AppStart.estateTime(it * 1000) }
            assertTrue("$time not in $seconds", time in seconds)
        }
    }

    // ---------------------------------------------------------------- reading the screens

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun rowTexts(a: Activity, list: Int): List<String> {
        waitUntil { true }
        // Only texts on screen are returned, which is why rows scrolled out of view must be
        // counted through the adapter instead.
        return AppStart.visibleTexts(a.findViewById<View>(list))
    }

    private fun runRows(run: Activity) = rowTexts(run, R.id.recycler_view_location_location_qr_activity_patrol_audit_location)

    /** The clickable part of the first list row on screen that shows [text]. */
    private fun row(a: Activity, text: String): View {
        // Shared by the two local functions below; once set, the search stops descending.
        var found: View? = null
        // Depth first, this gives the view itself when it has click listeners, otherwise the first
        // descendant that has one, and null when none does.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { clickable(g.getChildAt(it)) }.firstOrNull() }
        fun search(v: View) {
            // Subtrees that are not VISIBLE are skipped, so hidden rows never match.
            if (found != null || v.visibility != View.VISIBLE) return
            // Only direct children of a RecyclerView count as rows; when a row has no clickable
            // part, the row itself is returned.
            if (v.parent is RecyclerView && AppStart.visibleTexts(v).contains(text)) found = clickable(v) ?: v
            else if (v is ViewGroup) (0 until v.childCount).forEach { search(v.getChildAt(it)) }
        }
        // The whole window is searched again on each poll until a matching row appears.
        waitUntil { search(a.window.decorView); found != null }
        return found!!
    }

    private fun pull(a: Activity, id: Int) {
        val layout = a.findViewById<SwipeRefreshLayout>(id)
        // The layout's private mListener field is read by reflection so the refresh callback can
        // be run without a swipe gesture; getDeclaredField throws NoSuchFieldException if the
        // field is absent.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The spinner is set first, as a swipe would set it, so the later isRefreshing check shows
        // that the activity itself turned it off.
        layout.isRefreshing = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

}
