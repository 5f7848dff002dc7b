/*
 * Robolectric tests of the visitor flows against AppStart's stub server: walk-in registration from
 * the dashboard tile and from the walk-in tab of VisitorCheckingActivity, the tenant picker, QR
 * check-in and check-out, and the history list and detail. Screens the app opens for a result,
 * such as the tenant list, date picker, camera and confirmation, are answered the same way each
 * time. The test captures the next started intent, writes a photo file if one is asked for, and
 * calls receiveResult on the caller. The server starts with four visitors, so confirm expects five
 * after a send. Server effects are read back by GETs as the guard.
 */
package my.net.pelvotro.vpaguard.visitor

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import my.net.pelvotro.genietemplate.Input.EdittextDropdown
import my.net.pelvotro.vpaguard.AppStart
import my.net.pelvotro.vpaguard.AppTest
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivity
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutActivity
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.TenantListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking.VisitorCheckingActivity
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn.VisitorWalkInActivity
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivity
import my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout.VisitorCheckInOutActivity
import my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialog
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan.VisitorCheckingScanFragment
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInFragment
import okhttp3.MultipartBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class VisitorTest : AppTest() {
    /**
     * The current time with milliseconds dropped, plus one day. For example, 1,234,567 ms becomes
     * 1,234,000 and then 87,634,000. The date picker answers with this value, and visitEndTime is
     * compared against it.
     */
    private val tomorrow = System.currentTimeMillis() / 1000 * 1000 + 86_400_000

    @Test fun walkInFromDashboardIsSentWithPhotoAndFormClears() {
        val walkIn = openVisitorTile()
        AppStart.fill(walkIn, R.id.activity_visitor_walk_in_name, "Ali Bakar")
        fillWalkIn(walkIn, R.id.activity_visitor_walk_in_purpose, R.id.activity_visitor_walk_in_destination,
            R.id.activity_visitor_walk_in_relation, R.id.activity_visitor_walk_in_time, R.id.activity_visitor_walk_in_id_photo_button)
        // The path is taken before sending, because the cleared form removes the file.
        val photo = File(walkIn.etVisitorPhotoPath!!)
        walkIn.findViewById<View>(R.id.activity_visitor_walk_in_continue).performClick()
        // The confirmation must show these texts in any order. The value returned is the newest
        // visitor on the server.
        val sent = confirm(walkIn, listOf("Ali Bakar", "B-02-03, Block B", "Family", "Delivery"))
        assertEquals("Ali Bakar", str(sent, "name"))
        assertEquals("Delivery", str(sent, "purpose"))
        assertEquals("Family", str(sent, "visitorType"))
        // The server stores requestedBy as a nested object, and only its uuid is checked.
        assertEquals("7e000000-0000-4000-8000-000000000004", sent.getAsJsonObject("requestedBy")["uuid"].asString)
        assertEquals(AppStart.estateTime(tomorrow), str(sent, "visitEndTime"))
        // Only the ID photo is sent here. The vehicle case below sends two photos.
        assertEquals(1, sent.getAsJsonArray("visitorWalkInPhoto").size())
        // the form is cleared for the next visitor and the ID photo's file removed
        assertEquals("", walkIn.findViewById<EdittextDropdown>(R.id.activity_visitor_walk_in_destination).textValue)
        // After a send, the ID photo preview is hidden again along with the cleared fields.
        assertEquals(View.GONE, walkIn.findViewById<View>(R.id.activity_visitor_walk_in_id_photo_wrapper).visibility)
        assertFalse(photo.exists())
    }

    @Test fun walkInWithAFieldMissingShowsItsMessageAndSendsNothing() {
        val walkIn = openVisitorTile()
        val cont = walkIn.findViewById<View>(R.id.activity_visitor_walk_in_continue)
        AppStart.fill(walkIn, R.id.activity_visitor_walk_in_name, "Ali Bakar")
        // With only the name filled in, the generic message appears first.
        cont.performClick()
        assertEquals("Please fill all the forms before sending data.", ShadowToast.getTextOfLatestToast())
        fillWalkIn(walkIn, R.id.activity_visitor_walk_in_purpose, R.id.activity_visitor_walk_in_destination,
            R.id.activity_visitor_walk_in_relation, R.id.activity_visitor_walk_in_time, R.id.activity_visitor_walk_in_id_photo_button)
        // Ticking the vehicle box with no plate number is its own error, even with every other
        // field filled.
        walkIn.findViewById<View>(R.id.activity_visitor_walk_in_vehicle_checkbox).performClick()
        cont.performClick()
        assertEquals("Please enter the visitor's vehicle details.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(walkIn).nextStartedActivity)
        // Nothing was sent: the server still holds its four seeded visitors.
        assertEquals(4, serverVisitors().size())
    }

    @Test fun walkInTabOfVisitorCheckingSendsVisitorWithVehicle() {
        AppStart.loginAsGuard()
        val hub = open(VisitorCheckingActivity::class.java)
        // The hub hosts its tabs as fragments. The walk-in tab's views are found through its
        // fragment, while fillWalkIn looks them up through the hub.
        val tab = hub.supportFragments().first { it is VisitorCheckingWalkInFragment }.view!!
        (tab.findViewById<TextView>(R.id.fragment_visitor_walk_in_visitor_name)).text = "Siti Nor"
        fillWalkIn(hub, R.id.fragment_visitor_walk_in_visitor_purpose, R.id.fragment_visitor_walk_in_destination,
            R.id.fragment_visitor_walk_in_visitor_relation, R.id.fragment_visitor_walk_in_visitor_end_time,
            R.id.fragment_visitor_walk_in_add_visitor_photo_layout)
        tab.findViewById<View>(R.id.fragment_visitor_walk_in_vehicle_detail_checkbox).performClick()
        tab.findViewById<TextView>(R.id.fragment_visitor_walk_in_plat_number).text = "WQX 881"
        // The vehicle photo is added on top of the ID photo, so two photos are sent.
        photo(hub, tab.findViewById(R.id.fragment_visitor_walk_in_add_visitor_vehicle_photo_layout))
        tab.findViewById<View>(R.id.fragment_visitor_walk_in_submit_visitor).performClick()
        val sent = confirm(hub, listOf("Siti Nor"))
        assertEquals("WQX 881", str(sent, "vehiclePlateNumber"))
        assertEquals(AppStart.estateTime(tomorrow), str(sent, "visitEndTime"))
        assertEquals(2, sent.getAsJsonArray("visitorWalkInPhoto").size())
        // A successful send clears the tab's name field.
        assertEquals("", tab.findViewById<TextView>(R.id.fragment_visitor_walk_in_visitor_name).text.toString())
    }

    @Test fun tenantPickerListsServerTenantsFiltersByAddressAndReturnsThePick() {
        val walkIn = openVisitorTile()
        pickDestination(walkIn, R.id.activity_visitor_walk_in_destination)
        assertEquals("B-02-03, Block B", walkIn.findViewById<EdittextDropdown>(R.id.activity_visitor_walk_in_destination).textValue)
    }

    @Test fun tenantPickerThatCannotReachTheServerSaysSo() {
        val walkIn = openVisitorTile()
        // The server is stopped after the walk-in screen opens, so only the tenant list's fetch
        // fails.
        AppStart.server.stop()
        walkIn.click(R.id.activity_visitor_walk_in_destination)
        AppStart.next()
        AppStart.waitUntil { "Request Failed. Please try again later." in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        // After the failure, no progress dialog may still be spinning.
        assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })
    }

    @Test fun leavingTheCheckingScreenDeletesTheWalkInTabsPhotos() {
        AppStart.loginAsGuard()
        val hub = open(VisitorCheckingActivity::class.java)
        val tab = hub.supportFragments().first { it is VisitorCheckingWalkInFragment } as VisitorCheckingWalkInFragment
        photo(hub, hub.findViewById(R.id.fragment_visitor_walk_in_add_visitor_photo_layout))
        // The tab exposes the path of its stored ID photo, and the file exists until the screen is
        // left.
        val file = File(tab.etVisitorPhotoPath!!)
        assertTrue(file.exists())
        // Leaving the hub by back must delete the tab's photo file.
        hub.onBackPressed()
        assertFalse(file.exists())
    }

    @Test fun qrPassChecksInThenOutAndTheDialogShowsTheVisitor() {
        AppStart.loginAsGuard()
        val scan = open(VisitorCheckInOutActivity::class.java) as VisitorCheckInOutActivity
        // Hands the decoded code straight to the screen, the way the scanner would.
        scan.handleResult(qr("VIS-8H2K-0001"))
        val shown = detailDialog(null)
        assertTrue(texts(shown.window!!.decorView).containsAll(listOf("Lim Kok Wai", "Family visit", "Family", "WXY 1234", "Car Silver", "A-01-01, Block A", "A-01-01")))
        shown.findViewById<View>(R.id.button_ok_dialog_visitor_detail_check_in_out).performClick()
        assertFalse(shown.isShowing)
        // Dismissing the dialog leaves the server's status for the pass at Check In.
        assertEquals("Check In", serverVisitor("VIS-8H2K-0001"))
        // Switches the scanner to check-out mode before the same pass is scanned again.
        scan.click(R.id.selector_employee_check_out_activity_new_employee_scan)
        scan.handleResult(qr("VIS-8H2K-0001"))
        // detailDialog(shown) waits for a new dialog, not the one dismissed above.
        assertTrue("Lim Kok Wai" in texts(detailDialog(shown).window!!.decorView))
        assertEquals("Check Out", serverVisitor("VIS-8H2K-0001"))
    }

    @Test fun qrUsedOrUnknownCodeShowsTheServersMessageAndScanningGoesOn() {
        AppStart.loginAsGuard()
        val scan = open(VisitorCheckInOutActivity::class.java) as VisitorCheckInOutActivity
        scan.handleResult(qr("VIS-5DKR-0004"))
        // The server's messages for a used pass and an unknown code appear on the scan screen
        // itself, and scanning carries on.
        AppStart.waitUntil { "Visitor pass VIS-5DKR-0004 has already been used (Check Out)" in AppStart.visibleTexts(scan) }
        scan.handleResult(qr("VIS-0000-NONE"))
        AppStart.waitUntil { "QR code VIS-0000-NONE is not recognised" in AppStart.visibleTexts(scan) }
        // The used pass keeps its Check Out status.
        assertEquals("Check Out", serverVisitor("VIS-5DKR-0004"))
    }

    @Test fun qrTabChecksAResidentInAndRefusesTheSecondCheckIn() {
        AppStart.loginAsGuard()
        val hub = open(VisitorCheckingActivity::class.java)
        val tab = hub.supportFragments().first { it is VisitorCheckingScanFragment } as VisitorCheckingScanFragment
        tab.handleResult(qr("RES-A0101-5K2Q"))
        val shown = detailDialog(null)
        assertTrue(texts(shown.window!!.decorView).containsAll(listOf("Tan Wei Ming", "A-01-01, Block A", "Check In", "A-01-01")))
        shown.findViewById<View>(R.id.button_ok_dialog_visitor_detail_check_in_out).performClick()
        tab.handleResult(qr("RES-A0101-5K2Q"))
        // A second check-in of the same resident is refused, with the server's message shown as a
        // toast.
        AppStart.waitUntil { ShadowToast.getTextOfLatestToast() == "Tan Wei Ming is already checked in" }
    }

    @Test fun historyListsServerVisitorsNewestFirstAndLoadsTheNextPageAtTheEnd() {
        // 4 seeded + 7 added = 11 visitors, one more than the first page of 10.
        repeat(7) { serverWalkIn("Guest $it") }
        val walkIn = openVisitorTile()
        shadowOf(walkIn).clickMenuItem(R.id.menu_item_history_visitor_check_in_out_activity)
        val rv = (AppStart.next() as HistoryVisitorCheckInOutActivity).findViewById<RecyclerView>(R.id.recycler_view_activity_history_visitor_check_in_out)
        AppStart.waitUntil { rv.adapter?.itemCount == 10 }
        val seeded = listOf("Haziq (GrabFood)", "Lim Kok Wai", "Mohd Azlan", "Chong Siew Lan")
        fun names() = texts(rv).filter { it in seeded || it.startsWith("Guest") }
        // The list is newest first, so the first name is one of the guests just added.
        assertTrue(names().first().startsWith("Guest"))
        // Scrolling to the end asks for the next page, which brings in the eleventh visitor.
        rv.scrollBy(0, 100_000)
        AppStart.waitUntil { rv.adapter?.itemCount == 11 }
        // Scrolls again, so the new last row is attached and its texts can be read.
        rv.scrollBy(0, 100_000)
        // The oldest seeded visitor ends the list.
        AppStart.waitUntil { names().last() == "Chong Siew Lan" }
        assertTrue("Check Out" in texts(rv))
    }

    @Test fun historyDetailShowsItsVisit() {
        AppStart.loginAsGuard()
        // Started with no extras. The texts checked are those the screen shows for that start.
        val detail = open(HistoryVisitorDetailCheckInOutActivity::class.java)
        assertTrue(AppStart.visibleTexts(detail).containsAll(listOf("Come In", "John", "Business", "Friend", "BJY1176", "Audi Black")))
    }

    // ---------------------------------------------------------------- helpers

    /** A screen no other screen opens, started by its Intent as the host can. */
    private fun open(screen: Class<out Activity>) = AppStart.start(Intent(RuntimeEnvironment.getApplication(), screen))

    /**
     * The screens are FragmentActivity subclasses, so their fragments come from the support
     * fragment manager.
     */
    private fun Activity.supportFragments() = (this as FragmentActivity).supportFragmentManager.fragments

    /** Logs in and taps the dashboard's Visitor tile. */
    private fun openVisitorTile(): VisitorWalkInActivity {
        val rv = AppStart.loginAsGuard().findViewById<RecyclerView>(R.id.recycler_view_menu_activity_dashboard)
        var tile: View? = null
        // The tile is found inside the wait, because dashboard tiles load asynchronously.
        AppStart.waitUntil { tile = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { "Visitor" in texts(it) }; tile != null }
        tile!!.performClick()
        return AppStart.next() as VisitorWalkInActivity
    }

    /** Purpose Delivery, destination B-02-03 picked in the tenant list, relation Family, until tomorrow, ID photo. */
    private fun fillWalkIn(screen: Activity, purpose: Int, destination: Int, relation: Int, time: Int, idPhoto: Int) {
        screen.click(purpose); pick("Delivery")
        pickDestination(screen, destination)
        screen.click(relation); pick("Family")
        screen.click(time)
        // The date and time picker answers in epoch milliseconds under "date_time_pick_result".
        shadowOf(screen).receiveResult(AppStart.nextIntent(), RESULT_OK, Intent().putExtra("date_time_pick_result", tomorrow))
        photo(screen, screen.findViewById(idPhoto))
    }

    /** Opens the tenant list, filters it by address (two of Block B), taps the first and hands the pick back. */
    private fun pickDestination(screen: Activity, destination: Int) {
        screen.click(destination)
        val intent = AppStart.nextIntent()
        val tenants = AppStart.start(intent) as TenantListActivity
        val rv = tenants.findViewById<RecyclerView>(R.id.recycler_view_activity_tenant_list)
        // The server lists six tenants. The wait also needs a known name, so rows are bound and
        // not only counted.
        AppStart.waitUntil { rv.adapter?.itemCount == 6 && "Lim Mei Ling" in texts(rv) }
        (rv.adapter as Filterable).filter.filter("block b")
        // Two tenants match. childCount must also be 2, so both filtered rows are laid out before
        // the tap.
        AppStart.waitUntil { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
        rv.getChildAt(0).performClick()
        // Tapping a tenant finishes the picker with the pick as its result intent.
        assertTrue(tenants.isFinishing)
        shadowOf(screen).receiveResult(intent, RESULT_OK, shadowOf(tenants).resultIntent)
    }

    /** The camera screen writes the JPEG it shot to the path it was given and hands the path back. */
    private fun photo(screen: Activity, button: View) {
        button.performClick()
        val intent = AppStart.nextIntent()
        // The camera gets its target path in the "file_image_path" extra and returns the path in
        // the same extra.
        val path = intent.getStringExtra("file_image_path")!!
        ImageIO.write(BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", File(path))
        shadowOf(screen).receiveResult(intent, RESULT_OK, Intent().putExtra("file_image_path", path))
    }

    /** Opens the confirmation, checks its rows, sends, taps OK and hands its result back; the visitor the server made. */
    private fun confirm(caller: Activity, rows: List<String>): JsonObject {
        val intent = AppStart.nextIntent()
        val conf = AppStart.start(intent) as VisitorWalkInConfirmationActivity
        val shown = AppStart.visibleTexts(conf)
        // On failure, the message lists every text shown, so a missing row is easy to find.
        assertTrue(shown.toString(), shown.containsAll(rows))
        conf.click(R.id.activity_visitor_walk_in_confirmation_submit)
        var ok: View? = null
        // The success dialog counts as up only when its OK button is shown.
        AppStart.waitUntil { ok = ShadowDialog.getLatestDialog()?.findViewById(R.id.button_ok_dialog_patrol_scan_audit_location); ok?.isShown == true }
        ok!!.performClick()
        shadowOf(caller).receiveResult(intent, shadowOf(conf).resultCode, shadowOf(conf).resultIntent)
        val visitors = serverVisitors()
        // 4 seeded + 1 sent = 5. visitors[0] is the newest, so it is the one just made.
        assertEquals(5, visitors.size())
        return visitors[0].asJsonObject
    }

    /**
     * A QR result with text only, and no raw bytes or corner points.
     */
    private fun qr(text: String) = Result(text, null, null, BarcodeFormat.QR_CODE)

    /** Waits for a visitor detail dialog other than [old] to show. */
    private fun detailDialog(old: Dialog?): Dialog {
        // Identity (!==) is compared, so a dialog still on top from an earlier scan is ignored.
        AppStart.waitUntil { ShadowDialog.getLatestDialog().let { it is VisitorDetailCheckInOutDialog && it !== old && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Status of the server visitor with this QR code. It throws if no visitor on the first page
     * has the code.
     */
    private fun serverVisitor(qrCode: String) = str(serverVisitors().map { it.asJsonObject }.first { str(it, "qrCode") == qrCode }, "visitorStatus")

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Taps the row with this text in the list dialog on top. */
    private fun pick(text: String) {
        val list = first(ShadowDialog.getLatestDialog().window!!.decorView, ListView::class.java)!!
        // The clicked position is the item whose toString equals the text. If none matches, first
        // throws.
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it).toString() == text }, 0)
    }

    /**
     * Depth-first search that returns the view itself or the first match found among its children
     * in child order.
     */
    private fun <T : View> first(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { first(g.getChildAt(it), cls) }.firstOrNull() }

    private fun texts(v: View): List<String> = when {
        // A hidden or gone view's whole subtree is skipped, so only texts a user could see are
        // listed.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun str(o: JsonObject, k: String) = o[k].asString

    /** The server's visitor list (page 1, newest first), asked as the guard. */
    private fun serverVisitors() = serverGet("api/v1/visitor").getAsJsonObject("_embedded").getAsJsonArray("visitor")

    private fun serverGet(path: String) = AppStart.serverAsGuard(Request.Builder().url(AppStart.server.baseUrl() + path))

    /** A walk-in registered at the gate by another guard's phone. */
    private fun serverWalkIn(name: String) = AppStart.serverAsGuard(Request.Builder().url(AppStart.server.baseUrl() + "api/v1/visitor-walk-in").post(
        MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", name).addFormDataPart("purpose", "Guest")
            .addFormDataPart("visitorType", "d1000000-0000-4000-8000-000000000002").addFormDataPart("visitEndTime", "2099-01-01T10:00:00")
            .addFormDataPart("requestedBy", "7e000000-0000-4000-8000-000000000001").build()))
}
