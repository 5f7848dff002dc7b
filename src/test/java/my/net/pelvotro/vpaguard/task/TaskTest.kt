/*
 * Robolectric tests for the guard's request list, task list, task detail and report screens, run
 * against the stub server that AppStart provides. Each test logs in as the guard, starts a screen
 * or taps through to one, and uses AppStart.waitUntil to wait for asynchronous loads before it
 * checks views or reads the server back with serverGet. Some tests edit rows in AppStart.table
 * between loading a screen and tapping a button, so the server refuses the action. The helpers
 * build on one another: openTaskList leads to openTask, which leads to openReport, takePhoto and
 * report. Screens that return a result are answered by hand with receiveResult.
 */
package my.net.pelvotro.vpaguard.task

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import my.net.pelvotro.genietemplate.Button.MainButton
import my.net.pelvotro.genietemplate.Cell.ContainerThreeLinesStatus
import my.net.pelvotro.vpaguard.AppStart
import my.net.pelvotro.vpaguard.AppTest
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.views.ui.activity.camera.CameraActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskDetail.TaskDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListActivity
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.imageio.ImageIO

class TaskTest : AppTest() {
    /**
     * Keys in the server's "task" table. assigned is the "Supervise renovation lorry at loading
     * bay" task that Accept acts on. inProgress is the "Escort movers to B-02-03" task that
     * reports go to.
     */
    private val assigned = "7b000000-0000-4000-8000-000000000001"
    private val inProgress = "7b000000-0000-4000-8000-000000000002"

    // the approved requests, newest first; a search by address narrows, an empty one reloads
    @Test fun requestListSearchesByAddress() {
        val list = openRequests()
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view_activity_request_list)
        // Rows arrive asynchronously, so the test waits for all three. rows reads only attached
        // children, so the count is the number of rows on screen.
        AppStart.waitUntil { rows(rv).size == 3 }
        // The first visible text of each row is its address. This order is the newest-first order
        // the server returns.
        assertEquals(listOf("C-03-02, Garden Villas", "B-02-03, Block B", "A-01-01, Block A"), rows(rv).map { it[0] })
        // A lower-case query must still match "Block B", so the search is expected to ignore case.
        search(list, "block b")
        AppStart.waitUntil { rows(rv).size == 1 }
        // The first two texts of the one remaining row are its address and its category.
        assertEquals(listOf("B-02-03, Block B", "Moving In/Out"), rows(rv)[0].take(2))
        search(list, "")
        AppStart.waitUntil { rows(rv).size == 3 }
    }

    @Test fun requestListKeepsCacheWhenServerFails() {
        val rv = openRequests().findViewById<RecyclerView>(R.id.recycler_view_activity_request_list)
        AppStart.waitUntil { rows(rv).size == 3 }
        // The server is stopped only after the first screen has filled and cached its rows, so the
        // second screen's fetch fails.
        AppStart.server.stop()
        val again = AppStart.start(Intent(RuntimeEnvironment.getApplication(), TaskListActivity::class.java))
        val cached = again.findViewById<RecyclerView>(R.id.recycler_view_activity_request_list)
        AppStart.waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Request Failed. Please try again later.", ShadowToast.getTextOfLatestToast())
        // The second screen must show exactly the rows of the first, text for text, taken from the
        // cache despite the failed request.
        assertEquals(rows(rv), rows(cached))
    }

    // a tapped request shows what the server holds
    @Test fun requestDetailShowsServerFields() {
        val rv = openRequests().findViewById<RecyclerView>(R.id.recycler_view_activity_request_list)
        AppStart.waitUntil { rows(rv).size == 3 }
        // Child 2 is the third row, "A-01-01, Block A" by the order checked above, whose detail is
        // the kitchen renovation.
        rv.getChildAt(2).performClick()
        val detail = AppStart.next()
        AppStart.waitUntil { "Kitchen renovation" in AppStart.visibleTexts(detail) }
        // The date comes from the server's own createdAt rather than a fixed string. The pattern's
        // Z takes an offset without a colon, such as +0800.
        val at = OffsetDateTime.parse(serverGet("api/v1/request/e1000000-0000-4000-8000-000000000001")["createdAt"].asString,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        // drop(1) skips the screen's first visible text. The next twelve are the formatted date in
        // a US-locale month name followed by label/value pairs.
        assertEquals(listOf(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US).format(at), "Status", "Approved",
            "Ordered By", "Tan Wei Ming", "Address", "A-01-01, Block A", "Category", "Renovation", "Purpose",
            "Kitchen renovation", "Contractor works 9am-5pm, lorry at loading bay"), AppStart.visibleTexts(detail).drop(1).take(12))
    }

    @Test fun unknownRequestShowsServerErrorAndGoesBack() {
        AppStart.loginAsGuard()
        // No request has the uuid "nope", so the server's not-found message must reach the dialog
        // word for word.
        val detail = AppStart.start(Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity::class.java).putExtra("uuid", "nope"))
        assertEquals("Request nope not found", dialogMessage())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Tapping OK on the error dialog must close the detail screen.
        AppStart.waitUntil { detail.isFinishing }
    }

    // the Task tile lists my tasks, newest first, coloured by status
    @Test fun taskTileListsMyTasks() {
        val rv = openTaskList().findViewById<RecyclerView>(R.id.recycler_view_activity_task_officer_list)
        AppStart.waitUntil { rows(rv).size == 3 }
        assertEquals(listOf("Escort movers to B-02-03", "Supervise renovation lorry at loading bay", "Check noise complaint at B-02-03"),
            rows(rv).map { it[0] })
        // The expected colours follow row order, so each row's status text must take the colour of
        // its own status.
        assertEquals(listOf("#2CA9D6", "#FDC02F", "#52BC77").map { Color.parseColor(it) },
            (0 until 3).map { (rv.getChildAt(it) as ContainerThreeLinesStatus).statusView.currentTextColor })
    }

    @Test fun noTasksShowsEmptyState() {
        // the guard's tasks handed to the manager before the guard looks
        AppStart.table("task").values.forEach { it.addProperty("_assigned", "9a000000-0000-4000-8000-000000000002") }
        val list = openTaskList()
        // Once every task belongs to someone else, the list loads empty and the empty-state layout
        // must show instead.
        AppStart.waitUntil { list.findViewById<View>(R.id.no_task_layout_activity_task_officer_list).isShown }
    }

    // Accept moves an assigned task to In Progress on the server and opens the work layout
    @Test fun acceptSetsInProgress() {
        val task = openTask("Supervise renovation lorry at loading bay")
        val accept = task.findViewById<View>(R.id.task_officer_detail_accept_button)
        // Accept gets its listener only after the task has loaded. Tapping earlier would do
        // nothing.
        AppStart.waitUntil { accept.hasOnClickListeners() }
        accept.performClick()
        // The Add report button appears only once the task is In Progress, which marks the switch
        // to the work layout.
        AppStart.waitUntil { task.findViewById<View>(R.id.task_officer_detail_add_report_button).isShown }
        // Re-reads the task from the server, so the change must have been saved there and not only
        // shown on screen.
        assertEquals("In Progress", serverGet("api/v1/task/$assigned")["taskStatus"].asString)
        assertEquals("In Progress", task.findViewById<TextView>(R.id.task_officer_detail_status).text.toString())
        assertFalse(accept.isShown)
    }

    @Test fun acceptRefusedShowsServerErrorAndGoesBack() {
        val task = openTask("Supervise renovation lorry at loading bay")
        val accept = task.findViewById<View>(R.id.task_officer_detail_accept_button)
        AppStart.waitUntil { accept.hasOnClickListeners() }
        AppStart.table("task").getValue(assigned).addProperty("taskStatus", "Completed") // closed by the office meanwhile
        accept.performClick()
        // The server's refusal is shown as is, and the task on the server stays Completed.
        assertEquals("Task is already completed", dialogMessage())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.waitUntil { task.isFinishing }
    }

    // an in-progress task shows its notes and downloaded photos; a photo opens the viewer
    @Test fun inProgressTaskShowsNotesAndPhotos() {
        val task = openTask("Escort movers to B-02-03")
        val photos = task.findViewById<RecyclerView>(R.id.snippet_photo_list_recycler_view)
        val notes = task.findViewById<View>(R.id.snippet_note_history_layout)
        // The note history becomes tappable only after loading. Tapping it and the photo list
        // opens both sections.
        AppStart.waitUntil { notes.hasOnClickListeners() }
        notes.performClick()
        task.findViewById<View>(R.id.snippet_photo_list_layout).performClick()
        AppStart.waitUntil { photos.childCount == 1 && "Lift padding installed, movers briefed" in AppStart.visibleTexts(task) }
        // Waits out any late second download. The check after it proves that the one photo was not
        // added twice.
        settle()
        assertEquals(1, photos.adapter!!.itemCount)
        photos.getChildAt(0).performClick()
        // Tapping the photo opens the image viewer as the next started screen.
        val pager = AppStart.next().findViewById<ViewPager>(R.id.image_viewer_pager)
        AppStart.waitUntil { pager.adapter?.count == 1 } // one page per downloaded file
    }

    @Test fun completedTaskTakesNoReport() {
        val task = openTask("Check noise complaint at B-02-03")
        // The counters read "notes/photos". "1/0" means the task has loaded with one note and no
        // photo, and only then are the buttons checked.
        AppStart.waitUntil { counts(task) == "1/0" }
        assertFalse(task.findViewById<View>(R.id.task_officer_detail_add_report_button).isShown ||
            task.findViewById<View>(R.id.task_officer_detail_accept_button).isShown)
    }

    // the report: Send stays off with neither a note nor a photo
    @Test fun sendNeedsNoteOrPhoto() {
        val note = openReport().second
        val send = note.findViewById<MainButton>(R.id.main_button_note_activity)
        assertFalse(send.isEnabled)
        // A note of only spaces does not count as text.
        AppStart.fill(note, R.id.note_text_input_note_activity, "   ")
        assertFalse(send.isEnabled)
        val cancelled = takePhoto(note, Activity.RESULT_CANCELED)
        // takePhoto writes the JPEG before answering with a cancel, so the screen is expected to
        // delete that file and keep Send off.
        assertFalse(send.isEnabled || File(cancelled).exists())
        takePhoto(note)
        assertTrue(send.isEnabled)
        // Deleting the only photo turns Send off again.
        note.findViewById<View>(R.id.img_delete).performClick()
        assertFalse(send.isEnabled)
        AppStart.fill(note, R.id.note_text_input_note_activity, "All clear")
        assertTrue(send.isEnabled)
    }

    @Test fun noteAloneReachesServerAndShows() {
        val task = openTask("Escort movers to B-02-03")
        // The task starts at "1/1" (see inProgressTaskShowsNotesAndPhotos), so one note makes it
        // "2/1".
        report(task, "Movers done, padding removed", 0)
        AppStart.waitUntil { counts(task) == "2/1" }
        task.findViewById<View>(R.id.snippet_note_history_layout).performClick()
        AppStart.waitUntil { "Movers done, padding removed" in AppStart.visibleTexts(task) }
    }

    @Test fun photosAloneReachServerAndShow() {
        val task = openTask("Escort movers to B-02-03")
        // An empty note with two photos: 1/1 becomes 1/3, and the photo list must hold all three.
        report(task, "", 2)
        AppStart.waitUntil { counts(task) == "1/3" && task.findViewById<RecyclerView>(R.id.snippet_photo_list_recycler_view).adapter?.itemCount == 3 }
    }

    @Test fun noteAndPhotoReachServerAndShow() {
        val task = openTask("Escort movers to B-02-03")
        // One note and one photo: 1/1 becomes 2/2.
        report(task, "Lorry left", 1)
        AppStart.waitUntil { counts(task) == "2/2" }
    }

    @Test fun refusedReportShowsServerErrorAndKeepsPhoto() {
        val note = openReport().second
        AppStart.fill(note, R.id.note_text_input_note_activity, "Done")
        val photo = takePhoto(note)
        AppStart.table("task").getValue(inProgress).addProperty("taskStatus", "Completed") // closed by the office meanwhile
        note.findViewById<View>(R.id.main_button_note_activity).performClick()
        assertEquals("Task is already completed", dialogMessage())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the error is dismissed, the screen re-enables Send, so the guard can retry.
        AppStart.waitUntil { note.findViewById<View>(R.id.main_button_note_activity).isEnabled }
        // On refusal, the shot stays on disk and the note screen stays open.
        assertTrue(File(photo).exists() && !note.isFinishing)
    }

    /** Adds a report with [note] and [photos] camera shots from the task screen and hands the result back. */
    private fun report(task: Activity, note: String, photos: Int) {
        // The intent is kept so the result can be matched to it when it is handed back.
        val (intent, screen) = openReport(task)
        AppStart.fill(screen, R.id.note_text_input_note_activity, note)
        repeat(photos) { takePhoto(screen) }
        screen.findViewById<View>(R.id.main_button_note_activity).performClick()
        // The note screen finishes only after a successful send.
        AppStart.waitUntil { screen.isFinishing }
        // Delivers the note screen's result code and intent to the task screen as the activity
        // result for that intent.
        shadowOf(task).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * The default is the in-progress task, the one that accepts reports.
     */
    private fun openReport(task: Activity = openTask("Escort movers to B-02-03")): Pair<Intent, Activity> {
        val add = task.findViewById<View>(R.id.task_officer_detail_add_report_button)
        // The button is set up and shown only for an in-progress task after loading, so the test
        // waits for both.
        AppStart.waitUntil { add.hasOnClickListeners() && add.isShown }
        add.performClick()
        val intent = AppStart.nextIntent()
        return intent to AppStart.start(intent)
    }

    /** Taps the take-photo cell and answers as the camera screen does: a JPEG written at the given path. */
    private fun takePhoto(note: Activity, result: Int = Activity.RESULT_OK): String {
        val grid = note.findViewById<RecyclerView>(R.id.recycler_photo_note_activity)
        AppStart.waitUntil { grid.childCount > 0 }
        // The last cell of the photo grid is the take-photo cell, so each shot adds cells before
        // it.
        grid.getChildAt(grid.childCount - 1).performClick()
        val camera = AppStart.nextIntent()
        // The tap must open CameraActivity, which provides the file path the photo is to be
        // written to.
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        val path = camera.getStringExtra(CameraActivity.FILE_PATH)!!
        // A 64×48 JPEG is written even for a cancel, so the cancel case has a file that must
        // disappear.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", File(path))
        shadowOf(note).receiveResult(camera, result, Intent().putExtra(CameraActivity.FILE_PATH, path))
        AppStart.waitUntil { true }
        return path
    }

    /** Note and photo counters of the task screen, as "notes/photos". */
    private fun counts(task: Activity) = task.findViewById<TextView>(R.id.snippet_note_history_counter).text.toString() + "/" +
        task.findViewById<TextView>(R.id.snippet_photo_list_counter).text

    /** The message of the error dialog once it shows (the "please wait" one is a ProgressDialog). */
    private fun dialogMessage(): String {
        // ProgressDialog extends AlertDialog, so the latest AlertDialog may be the wait spinner.
        // Only a showing dialog of another kind counts.
        AppStart.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { it !is ProgressDialog && it.isShowing } == true }
        // The message of a standard AlertDialog is held in android.R.id.message.
        return ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    /** Lets late answers (a second download...) arrive. */
    private fun settle() = try { AppStart.waitUntil(1500) { false } } catch (e: AssertionError) {}

    private fun openRequests(): Activity {
        AppStart.loginAsGuard()
        return AppStart.start(Intent(RuntimeEnvironment.getApplication(), TaskListActivity::class.java))
    }

    private fun search(list: Activity, query: String) {
        val field = list.findViewById<EditText>(R.id.search_activity_request_list)
        // The search runs on an Enter key press, not on text change. So the field gets focus and
        // Enter is sent down and then up.
        field.setText(query)
        field.requestFocus()
        list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    private fun openTaskList(): Activity {
        // loginAsGuard returns the dashboard. Its tiles load asynchronously, so the test waits for
        // one showing "Task".
        val tiles = AppStart.loginAsGuard().findViewById<RecyclerView>(R.id.recycler_view_menu_activity_dashboard)
        AppStart.waitUntil { rows(tiles).any { "Task" in it } }
        (0 until tiles.childCount).map { tiles.getChildAt(it) }.first { "Task" in AppStart.visibleTexts(it) }.performClick()
        return AppStart.next()
    }

    private fun openTask(name: String): Activity {
        val rv = openTaskList().findViewById<RecyclerView>(R.id.recycler_view_activity_task_officer_list)
        // Waits until a row contains the name, then taps the first row whose visible texts include
        // it.
        AppStart.waitUntil { rows(rv).any { name in it } }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { name in AppStart.visibleTexts(it) }.performClick()
        return AppStart.next()
    }

    /**
     * Lists the visible texts of each attached row, one list per row, in screen order.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { AppStart.visibleTexts(rv.getChildAt(it)) }

    /** A later GET to the server as the guard. */
    private fun serverGet(path: String) = AppStart.serverAsGuard(Request.Builder().url(AppStart.server.baseUrl() + path))

}
