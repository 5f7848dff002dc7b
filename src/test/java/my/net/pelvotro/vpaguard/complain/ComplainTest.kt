/*
 * Drives the complaint, intercom and complaint-push flows on a phone-sized screen. Screens are
 * reached by tapping a dashboard tile and taking the intent it starts. That intent is then started
 * through AppStart.start, or through Robolectric's activity controller when a later pause and
 * resume is needed. Checks read the screen through a texts helper that skips views not visible,
 * and read the server's tables through AppStart.table, which tests also edit beforehand to set up
 * data. takePhoto takes the camera's place by writing a JPEG at the path the app passes and
 * returning it as the camera's result.
 */
package my.net.pelvotro.vpaguard.complain

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import my.net.pelvotro.vpaguard.AppStart
import my.net.pelvotro.vpaguard.AppTest
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.services.cloudmessaging.FCMService
import my.net.pelvotro.vpaguard.views.ui.activity.camera.ImageViewerActivity
import my.net.pelvotro.vpaguard.views.ui.activity.complain.ComplainActivity
import my.net.pelvotro.vpaguard.views.ui.activity.complaincreate.ComplainCreateActivity
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.IntercomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** On a common phone screen (Robolectric's default one is too short for the detail's chat). */
@Config(qualifiers = "w360dp-h640dp")
class ComplainTest : AppTest() {
    /**
     * Per the detail tests, the complaint that is "In Progress", with two chat replies and one
     * photo.
     */
    private val loud = "Loud music after midnight from the unit above"
    /**
     * Per the list test, the seeded complaint shown first, as "Pending".
     */
    private val lamps = "Two lamps near the jacuzzi are not working"

    @Test fun listShowsServerComplaintsPageByPage() {
        // Copies a seeded complaint, so the added ones carry every field the list reads.
        val seeded = AppStart.table("complain").values.first()
        // Ten copies, old-1 to old-10; with the two seeded ones the server holds 12, so page one
        // shows 10 and page two shows 2.
        for (d in 1..10) AppStart.table("complain")["old-$d"] = seeded.deepCopy().apply {
            addProperty("uuid", "old-$d"); addProperty("description", "Old $d")
            // %02d pads the day, so d=3 gives "03". The earliest copy, old-1, ends last, at
            // position 11.
            addProperty("createdAt", "2020-01-%02dT10:00:00+0800".format(d))
        }
        val list = AppStart.start(tileIntent("Complaint"))
        assertEquals(ComplainActivity::class.java, list.javaClass)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view_activity_complain)
        // Ten rows: the first page.
        AppStart.waitUntil { rv.adapter?.itemCount == 10 }
        // The seeded complaint leads the list.
        assertTrue(texts(rv.getChildAt(0)).containsAll(listOf(lamps, "Pending")))
        Thread.sleep(300); AppStart.waitUntil { true } // page 1 is asked for twice; both answers are in
        repeat(40) { rv.scrollBy(0, 20) } // a person's swipe to the end, in small steps
        // The second page adds the remaining two.
        AppStart.waitUntil { rv.adapter?.itemCount == 12 }
        // Keeps scrolling until the last position has a view bound to it.
        AppStart.waitUntil { rv.scrollBy(0, 20); rv.findViewHolderForAdapterPosition(11) != null }
        assertTrue("Old 1" in texts(rv.findViewHolderForAdapterPosition(11)!!.itemView))
        // Alternating up and down keeps the list at its end while giving any further page request
        // time to run.
        repeat(20) { rv.scrollBy(0, if (it % 2 == 0) -20 else 20); Thread.sleep(20); AppStart.waitUntil { true } } // no page 3
        assertEquals(12, rv.adapter?.itemCount)
        // No failure is shown once every page has loaded.
        assertEquals(View.GONE, list.findViewById<View>(R.id.failed_connect_layout_activity_complain).visibility)
    }

    @Test fun listShowsFailedConnectWhenServerIsDown() {
        // Taken while the server still answers, since reaching the tile needs a login.
        val intent = tileIntent("Complaint")
        AppStart.server.stop()
        val list = AppStart.start(intent)
        AppStart.waitUntil { list.findViewById<View>(R.id.failed_connect_layout_activity_complain).visibility == View.VISIBLE }
        // The list is hidden while the failure layout shows.
        assertEquals(View.GONE, list.findViewById<View>(R.id.recycler_view_activity_complain).visibility)
    }

    @Test fun createdComplaintReachesServerAndList() {
        // A controller rather than AppStart.start, so the test can pause and resume the list
        // later.
        val list = Robolectric.buildActivity(ComplainActivity::class.java, tileIntent("Complaint")).setup()
        val create = openCreate(list.get())
        pickCategory(create, "Noise")
        AppStart.fill(create, R.id.edit_text_complain_create_place, "Lift lobby, Block A")
        AppStart.fill(create, R.id.edit_text_complain_create_description, "Lift lobby light flickers")
        takePhoto(create)
        create.findViewById<View>(R.id.button_complain_send).performClick()
        // The create screen finishes once the server has taken the complaint.
        AppStart.waitUntil { create.isFinishing }
        assertEquals("Complaint sent", ShadowToast.getTextOfLatestToast())
        // single also proves that only one complaint was created with this text.
        val c = AppStart.table("complain").values.single { it["description"].asString == "Lift lobby light flickers" }
        assertEquals("Lift lobby, Block A", c["place"].asString)
        // The uuid stored for the category picked as "Noise".
        assertEquals("cc100000-0000-4000-8000-000000000004", c["_category"].asString)
        assertEquals(1, c.getAsJsonArray("_photos").size())
        list.pause().resume() // the host brings the list back
        val rv = list.get().findViewById<RecyclerView>(R.id.recycler_view_activity_complain)
        // The list reloads on resume and shows the new complaint first.
        AppStart.waitUntil { rv.childCount > 0 && "Lift lobby light flickers" in texts(rv.getChildAt(0)) }
    }

    @Test fun missingFieldOrCategorySendsNothing() {
        val create = openCreate(AppStart.start(tileIntent("Complaint")))
        AppStart.fill(create, R.id.edit_text_complain_create_place, "Lobby")
        create.findViewById<View>(R.id.button_complain_send).performClick()
        // Checked at once: the missing description is caught before any request is made.
        assertEquals("Please fill out all the required fields", ShadowToast.getTextOfLatestToast())
        // place and description given but no category: the server refuses, the screen stays
        AppStart.fill(create, R.id.edit_text_complain_create_description, "Dirty floor")
        create.findViewById<View>(R.id.button_complain_send).performClick()
        AppStart.waitUntil { ShadowToast.getTextOfLatestToast() == "Please check your internet connection" }
        // The latest dialog is closed again after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(create.isFinishing)
        // Still only the two seeded complaints.
        assertEquals(2, AppStart.table("complain").size)
    }

    @Test fun photosAtMostFourCancelledOrDeletedNotSent() {
        val create = openCreate(AppStart.start(tileIntent("Complaint")))
        create.findViewById<View>(R.id.button_take_photo_complain_create).performClick()
        // The camera's intent is taken, not started; its extra names the file path.
        val cam = AppStart.nextIntent()
        val cancelled = jpeg(cam)
        // A cancelled result deletes the file the camera wrote.
        shadowOf(create).receiveResult(cam, Activity.RESULT_CANCELED, Intent().putExtra("file_image_path", cancelled.path))
        assertFalse(cancelled.exists())
        // Four photos, the most allowed.
        val files = (1..4).map { takePhoto(create) }
        create.findViewById<View>(R.id.button_take_photo_complain_create).performClick()
        assertEquals("You can only upload 4 pictures at a time", ShadowToast.getTextOfLatestToast())
        // The fifth tap started no camera.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val photos = create.findViewById<RecyclerView>(R.id.recycler_view_photo_complain_create)
        AppStart.waitUntil { photos.childCount == 4 }
        // Deleting the first photo also removes its file.
        photos.getChildAt(0).findViewById<View>(R.id.img_delete).performClick()
        assertFalse(files[0].exists())
        pickCategory(create, "Security")
        AppStart.fill(create, R.id.edit_text_complain_create_place, "Gate")
        AppStart.fill(create, R.id.edit_text_complain_create_description, "Barrier stuck")
        create.findViewById<View>(R.id.button_complain_send).performClick()
        AppStart.waitUntil { create.isFinishing }
        val c = AppStart.table("complain").values.single { it["description"].asString == "Barrier stuck" }
        // Three photos are sent: four taken, one deleted.
        assertEquals(3, c.getAsJsonArray("_photos").size())
    }

    @Test fun detailShowsPhotoAndChatAndSendsMessage() {
        val detail = openDetail(AppStart.start(tileIntent("Complaint")), loud)
        // Status, description, unit and category all show.
        assertTrue(AppStart.visibleTexts(detail).containsAll(listOf("In Progress", loud, "B-02-03, Block B", "Noise")))

        val chat = detail.findViewById<RecyclerView>(R.id.recycler_view_detail_complain_chat_reply)
        // The two seeded replies load.
        AppStart.waitUntil { chat.adapter?.itemCount == 2 && "Thank you, a guard has been sent to the unit." in texts(chat) }
        // Padded with spaces; the stored response checked below is trimmed.
        detail.findViewById<EditText>(R.id.chatbox_edittext).setText("  Checked again, all quiet  ")
        detail.findViewById<View>(R.id.button_chat_send).performClick()
        AppStart.waitUntil { chat.adapter?.itemCount == 3 }
        val sent = AppStart.table("complainResponse").values.single { it["response"].asString == "Checked again, all quiet" }
        // Linked by uuid to the complaint that was opened.
        assertEquals("cc000000-0000-4000-8000-000000000001", sent["complain"].asString)
        AppStart.waitUntil { chat.findViewHolderForAdapterPosition(2) != null }
        // the guard's own message uses the plain chat layout
        assertEquals("Checked again, all quiet",
            chat.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.thread_content).text.toString())
        // The chat box is cleared after sending.
        assertEquals("", detail.findViewById<EditText>(R.id.chatbox_edittext).text.toString())

        val count = detail.findViewById<TextView>(R.id.dropdown_collapsed_activity_complain_detail_count)
        // The collapsed header shows the photo count.
        AppStart.waitUntil { count.text == "1" }
        (count.parent as View).performClick()
        val grid = detail.findViewById<RecyclerView>(R.id.recycler_view_detail_complain_photo)
        AppStart.waitUntil { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        val viewer = AppStart.nextIntent()
        assertEquals(ImageViewerActivity::class.java.name, viewer.component!!.className)
        // The viewer gets the path of a photo file that is not empty.
        assertTrue(File(viewer.getStringArrayListExtra("file_absolute_path")!!.single()).length() > 0)
        // One pager page per photo.
        assertEquals(1, AppStart.start(viewer).findViewById<ViewPager>(R.id.image_viewer_pager).adapter!!.count)
    }

    @Test fun chatBoxHiddenWhenResolvedAndEmptyMessageNotSent() {
        // Sets the status on the server before the list loads it.
        AppStart.table("complain")["cc000000-0000-4000-8000-000000000002"]!!.addProperty("complainStatus", "Resolved")
        val list = AppStart.start(tileIntent("Complaint"))
        val resolved = openDetail(list, lamps)
        // A resolved complaint shows the no-chat layout in place of the chat box.
        AppStart.waitUntil { resolved.findViewById<View>(R.id.no_chat_layout_detail_complain).visibility == View.VISIBLE }
        assertEquals(View.GONE, resolved.findViewById<View>(R.id.chatbox_layout).visibility)

        val open = openDetail(list, loud)
        AppStart.waitUntil { open.findViewById<RecyclerView>(R.id.recycler_view_detail_complain_chat_reply).adapter?.itemCount == 2 }
        // Sent with an empty box.
        open.findViewById<View>(R.id.button_chat_send).performClick()
        AppStart.waitUntil { "Chat message cannot be empty" in AppStart.visibleTexts(open) }
        // Still the two seeded responses, so nothing was sent.
        assertEquals(2, AppStart.table("complainResponse").size)
    }

    @Test fun complainPushOpensDetailOnlyOfACachedComplaint() {
        val dash = AppStart.loginAsGuard()
        // The list has not been opened yet, so the pushed uuid is not cached.
        val notFound = openPush()
        // The screen shows "complain not found" and finishes.
        AppStart.waitUntil { notFound.isFinishing && "complain not found" in AppStart.visibleTexts(notFound) }
        // Passes dash, so tileIntent reuses this login instead of logging in again.
        val list = AppStart.start(tileIntent("Complaint", dash)) // the list caches the complaints it shows
        AppStart.waitUntil { loud in AppStart.visibleTexts(list) }
        // The same push, now with the complaint cached.
        val detail = openPush()
        assertEquals(ComplainDetailActivity::class.java, detail.javaClass)
        assertTrue(loud in AppStart.visibleTexts(detail))
        assertFalse(detail.isFinishing)
    }

    @Test fun intercomShowsContactsAndCallHistoryByTabAndSwipe() {
        val intercom = AppStart.start(tileIntent("Intercom"))
        assertEquals(IntercomActivity::class.java, intercom.javaClass)
        val tabs = intercom.findViewById<TabLayout>(R.id.tab_layout_activity_intercom)
        // Two tabs, in this order.
        assertEquals(listOf("Contact", "Call History"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val contacts = intercom.findViewById<RecyclerView>(R.id.recycler_view_fragment_intercom_contact)
        // Seven contacts from the server.
        AppStart.waitUntil { contacts.adapter?.itemCount == 7 && contacts.childCount > 0 }
        assertTrue(texts(contacts).containsAll(listOf("Guard House 1", "Badminton Management")))
        tabs.getTabAt(1)!!.select()
        val pager = intercom.findViewById<ViewPager>(R.id.view_pager_activity_intercom)
        val calls = intercom.findViewById<RecyclerView>(R.id.recycler_view_fragment_intercom_call_history)
        // Selecting the tab moves the pager to page 1, which lists six calls.
        AppStart.waitUntil { pager.currentItem == 1 && calls.adapter?.itemCount == 6 && calls.childCount > 0 }
        assertTrue(texts(calls).containsAll(listOf("Boarding Room Management", "Today 14:21")))
        pager.beginFakeDrag(); pager.fakeDragBy(pager.width * 0.8f); pager.endFakeDrag() // swipe right
        // The swipe moves the pager and the selected tab back together.
        AppStart.waitUntil { pager.currentItem == 0 && tabs.selectedTabPosition == 0 }
    }

    /**
     * Views that are not VISIBLE are skipped along with everything below them, so only what a
     * person could see is returned.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the dashboard tile with [label] and gives the intent of the screen it starts. */
    private fun tileIntent(label: String, dash: Activity = AppStart.loginAsGuard()): Intent {
        val tiles = dash.findViewById<RecyclerView>(R.id.recycler_view_menu_activity_dashboard)
        // Tiles appear only after the dashboard has loaded.
        AppStart.waitUntil { (0 until tiles.childCount).any { label in texts(tiles.getChildAt(it)) } }
        (0 until tiles.childCount).map { tiles.getChildAt(it) }.first { label in texts(it) }.performClick()
        return AppStart.nextIntent()
    }

    private fun openCreate(list: Activity): Activity {
        list.findViewById<View>(R.id.activity_complain_list_fab_new_complain).performClick()
        // Fails unless the button opened the create screen.
        return AppStart.next().also { assertEquals(ComplainCreateActivity::class.java, it.javaClass) }
    }

    private fun openDetail(list: Activity, description: String): Activity {
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view_activity_complain)
        // The row may load after the list shows, so the wait repeats the search.
        AppStart.waitUntil { (0 until rv.childCount).any { description in texts(rv.getChildAt(it)) } }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { description in texts(it) }.performClick()
        return AppStart.next().also { assertEquals(ComplainDetailActivity::class.java, it.javaClass) }
    }

    private fun openPush(): Activity {
        // Builds and creates FCMService and hands it a push of type "Complain" carrying the open
        // complaint's uuid.
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app")
            .setData(mapOf("type" to "Complain", "uuid" to "cc000000-0000-4000-8000-000000000001", "title" to "Complaint", "body" to "New reply")).build())
        val nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Sends the newest notification's content intent, as tapping the notification would.
        shadowOf(nm).allNotifications.last().contentIntent.send()
        return AppStart.next()
    }

    private fun pickCategory(create: Activity, name: String) {
        // Categories may load later, so the button is pressed until a dialog shows.
        AppStart.waitUntil {
            create.findViewById<View>(R.id.button_complain_category).performClick()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        // Returns the first ListView found depth-first among the dialog's views.
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val lv = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Matches by the adapter item's toString, not by its view's text.
        val i = (0 until lv.adapter.count).first { lv.adapter.getItem(it).toString() == name }
        lv.performItemClick(lv.adapter.getView(i, null, lv), i, i.toLong())
    }

    /** What the camera screen does: a JPEG at the path the app asked for, handed back as its result. */
    private fun takePhoto(create: Activity): File {
        create.findViewById<View>(R.id.button_take_photo_complain_create).performClick()
        val cam = AppStart.nextIntent()
        val file = jpeg(cam)
        // Hands back an OK result with the file's path, as the camera screen would.
        shadowOf(create).receiveResult(cam, Activity.RESULT_OK, Intent().putExtra("file_image_path", file.path))
        return file
    }

    /**
     * Creates any missing folders for the path the app chose.
     */
    private fun jpeg(cam: Intent) = File(cam.getStringExtra("file_image_path")!!).also {
        it.parentFile!!.mkdirs()
        // Writes a black 64 by 48 RGB image as a JPEG.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }

}
