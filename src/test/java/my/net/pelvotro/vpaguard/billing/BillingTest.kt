/*
 * Drives the guard's Bill Collector screens end to end under Robolectric. Each flow logs in, taps
 * the dashboard tile and then a category, and follows the screens AppStart.next hands back.
 * Results are checked in three places the app writes to: the server's billing records, read back
 * through serverCall; the PREF_DATA preferences; and the printer.log file under filesDir, which
 * printed and receipts read. Row and dialog helpers wait for text rather than positions, since
 * lists and pickers fill after server answers arrive. Tests that print call pairPrinter first, so
 * the printer picker has a bonded device to offer.
 */
package my.net.pelvotro.vpaguard.billing

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import my.net.pelvotro.vpaguard.AppStart
import my.net.pelvotro.vpaguard.AppTest
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.BillCategoryActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.BillingDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.BillingListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.BillingMultiActivity
import my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail.RetributionDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.RetributionListActivity
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * AppTest gives each test a fresh server state, so a bill paid in one test starts unpaid in the
 * next.
 */
class BillingTest : AppTest() {
    /**
     * pairPrinter gives this address to the bonded device. The picker lists it after the device
     * name, and the first print stores it under bluetoothPrinterAddress.
     */
    private val printerMac = "00:11:22:33:44:55"
    /**
     * The bill that payLim pays; serverBilling finds it by this uuid to check its status and
     * transactions.
     */
    private val lim = "b1000000-0000-4000-8000-000000000003"
    /**
     * Two bills of one unit: the multi-select test pays both, and the refusal test passes them as
     * the "uuids" extra.
     */
    private val tan = listOf("b1000000-0000-4000-8000-000000000001", "b1000000-0000-4000-8000-000000000002")

    @Test fun billCollectorStoresStatusesAndOpensBillingList() {
        val list = openBillingList()
        // Opening Bill Collector stores each billing status's uuid in preferences under
        // billing_status_ followed by the status name.
        assertEquals("b5000000-0000-4000-8000-000000000002", prefs().getString("billing_status_Paid", null))
        assertEquals("b5000000-0000-4000-8000-000000000003", prefs().getString("billing_status_Pending", null))
        // Ten rows, the first page only; later rows load as the list is scrolled.
        assertEquals(10, list.findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list).adapter!!.itemCount)
    }

    @Test fun billCollectorOpensWhenItsStatusRequestFails() {
        val dashboard = AppStart.loginAsGuard()
        // With the server stopped, the status request made on opening Bill Collector fails with a
        // refused connection.
        AppStart.server.stop()
        // an error that reaches the main thread's handler ends the app's process on a device
        val crashes = ArrayList<Throwable>()
        val main = Thread.currentThread()
        // Kept so the finally block can put the platform's handler back for later tests on this
        // thread.
        val platform = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            tap(dashboard, R.id.recycler_view_menu_activity_dashboard, "Bill Collector")
            val screen = AppStart.next()
            // long enough for the refused connection to answer
            val end = System.currentTimeMillis() + 1_000
            // The condition reads only the clock, so this keeps waiting for about one second
            // whatever the screen does.
            AppStart.waitUntil { System.currentTimeMillis() > end }
            // The categories still show although the status request failed.
            assertTrue(AppStart.visibleTexts(screen).containsAll(listOf("Maintenance", "Retribution")))
        } finally {
            main.uncaughtExceptionHandler = platform
        }
        // An empty list means no error reached the main thread's handler during the tap and the
        // wait.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test fun billingListLoadsNextPageAndAddressSearchNarrows() {
        val list = openBillingList()
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list)
        // a person's swipe to the end, in small steps
        AppStart.waitUntil { rv.scrollBy(0, 20); rows(rv).any { "Nurul Huda" in it } }
        // The query is in lower case while rows show "Block B", so the test also expects the
        // search to ignore case.
        AppStart.fill(list, R.id.activity_billing_list_address, "block b")
        list.findViewById<View>(R.id.activity_billing_list_search_button).performClick()
        // Four of the bills match the address; the wait ends when the adapter holds exactly that
        // many.
        AppStart.waitUntil { rv.adapter!!.itemCount == 4 }
        // Index 1 is the second text in each row, the one this check relies on for the address.
        assertTrue(rows(rv).all { "Block B" in it[1] })
    }

    @Test fun payOneBillMarksItPaidAndPrintsReceipt() {
        pairPrinter()
        val detail = payLim("Cash")
        val print = detail.findViewById<View>(R.id.activity_billing_detail_print)
        // The print button turns visible once the payment has been answered, so waiting on it
        // orders the server checks after the payment.
        AppStart.waitUntil { print.visibility == View.VISIBLE }
        // Read back through the server's API rather than the screen, to check what was stored.
        val bill = serverBilling(lim)
        assertEquals("Paid", bill["billingStatus"].asString)
        assertEquals("Lim Mei Ling", bill.getAsJsonArray("billingTransaction")[0].asJsonObject["paidBy"].asString)
        // first print: the guard picks the paired printer, which is remembered
        print.performClick(); pick("Argox PT-100 $printerMac")
        AppStart.waitUntil { printed().isNotEmpty() }
        val receipt = printed()
        // Lines are checked as substrings of the whole log, so their spacing and position don't
        // matter.
        for (line in listOf("VISTA PALMA RESIDENCES", "Receipt No. :", "Lim Mei Ling", "B-02-03, Block B", "Paid at gate",
                "Ahmad Rahman", "Thank you. Keep this receipt as proof of"))
            assertTrue(line, line in receipt)
        // Rows are regular expressions in which " +" takes one or more spaces, so "Total +:RM
        // +212.00" matches however wide the padding between label, colon and amount is.
        for (row in listOf("Status +: +Paid", "Method +: +Cash", "Maintenance Fee +:RM +220.00", "Total +:RM +212.00"))
            assertTrue(row, Regex(row).containsMatchIn(receipt))
        // The address of the printer picked at the first print, kept for later prints.
        assertEquals(printerMac, prefs().getString("bluetoothPrinterAddress", null))
    }

    @Test fun payWithoutPayerNameOrMethodShowsMessageAndSendsNothing() {
        val detail = openBill("Lim Mei Ling")
        val pay = detail.findViewById<View>(R.id.activity_billing_detail_pay)
        // Only the note is filled, so the first press fails on the missing name.
        AppStart.fill(detail, R.id.activity_billing_detail_payment_note, "Paid at gate")
        pay.performClick()
        AppStart.waitUntil { "Please input name & note first before pay." in AppStart.visibleTexts(detail) }
        AppStart.fill(detail, R.id.activity_billing_detail_payment_name, "Lim Mei Ling")
        pay.performClick()
        // With name and note given but no method picked, the second press fails on the method.
        AppStart.waitUntil { "Please select payment method first." in AppStart.visibleTexts(detail) }
        // The bill is still "New" on the server, so neither press sent a payment.
        assertEquals("New", serverBilling(lim)["billingStatus"].asString)
        // Refused presses leave the button enabled.
        assertTrue(pay.isEnabled)
    }

    @Test fun chequeLeavesBillPending() {
        val detail = payLim("Cheque")
        // A cheque leaves the bill "Pending" rather than "Paid", both on screen and on the server.
        AppStart.waitUntil { detail.findViewById<TextView>(R.id.activity_billing_detail_status).text == "Pending" }
        assertEquals("Pending", serverBilling(lim)["billingStatus"].asString)
    }

    @Test fun billPaidFromAnotherPhoneShowsServerRefusalAndPayCanBeRetried() {
        // Marks the bill paid first, as another phone would, using the status uuid that Bill
        // Collector stores as billing_status_Paid. The payment that follows is then refused.
        serverCall("api/v1/billing/$lim", "PATCH", """{"billingStatus":"b5000000-0000-4000-8000-000000000002","method":"Cash","paidBy":"x"}""")
        val detail = payLim("Cash")
        // The refusal's toast names the bill by its invoice number.
        AppStart.waitUntil { ShadowToast.getTextOfLatestToast() == "Billing INV-000103 is already paid" }
        // Pay stays enabled, so the guard can try again.
        assertTrue(detail.findViewById<View>(R.id.activity_billing_detail_pay).isEnabled)
    }

    @Test fun multiSelectOfAUnitsBillsPaysThemAllWithOneReceipt() {
        pairPrinter()
        val list = openBillingList()
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list)
        // Picks the location group, from which the unit picker fills.
        list.findViewById<View>(R.id.activity_billing_list_location_group).performClick(); pick("Block A")
        // the unit list comes with the group's tenants; until then the unit field has nothing to offer
        AppStart.waitUntil { list.findViewById<View>(R.id.activity_billing_list_unit).performClick() }; pick("A-01-01, Block A")
        list.findViewById<View>(R.id.activity_billing_list_search_button).performClick()
        // Also waits for both rows to be laid out, since the long clicks go to child views, not
        // adapter positions.
        AppStart.waitUntil { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
        // Long clicks put both rows in selection, which shows the payment item on the toolbar.
        rv.getChildAt(0).performLongClick(); rv.getChildAt(1).performLongClick()
        val menu = list.findViewById<Toolbar>(R.id.toolbar_main_toolbar).menu
        assertTrue(menu.findItem(R.id.payment_menu_billing_list_activity).isVisible)
        // Runs the menu item as a tap on it would.
        menu.performIdentifierAction(R.id.payment_menu_billing_list_activity, 0)
        val multi = AppStart.next() as BillingMultiActivity
        multi.findViewById<View>(R.id.button_pay_via_activity_billing_multi).performClick(); pick("Cash")
        multi.findViewById<EditText>(R.id.text_input_name_activity_billing_multi).setText("Tan Wei Ming")
        multi.findViewById<EditText>(R.id.text_input_note_activity_billing_multi).setText("Two bills")
        multi.findViewById<View>(R.id.button_pay_activity_billing_multi).performClick()
        // After paying, the printer picker opens as a dialog, and pick reads it.
        AppStart.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        pick("Argox PT-100 $printerMac")
        AppStart.waitUntil { printed().isNotEmpty() }
        // Both bills are paid by the one payment.
        for (uuid in tan) assertEquals("Paid", serverBilling(uuid)["billingStatus"].asString)
        val receipt = printed()
        // One receipt covers both bills.
        assertEquals(1, receipts())
        // \d{8} takes any eight digits, so only the prefix and the running number 0001 are fixed.
        assertTrue(Regex("Receipt No. : MBP-\\d{8}-0001").containsMatchIn(receipt))
        // Unlike the single bill's "Total +:RM +212.00", this total has no colon and no decimals,
        // and it ends its line.
        assertTrue(Regex("Total +RM +290\n").containsMatchIn(receipt))
        // The items of both bills appear on the one receipt.
        assertTrue("Tan Wei Ming" in receipt && "Maintenance Fee" in receipt && "Sinking Fund" in receipt)
    }

    @Test fun multiPaymentRefusedByServerShowsMessageAndFreesScreen() {
        // The second of the two bills is paid first, so the multi payment below is refused.
        serverCall("api/v1/billing/${tan[1]}", "PATCH", """{"billingStatus":"b5000000-0000-4000-8000-000000000002","method":"Cash","paidBy":"x"}""")
        // Goes through Bill Collector first, so preferences hold the status uuids as they do on
        // the normal path to this screen.
        openBillingList()
        // Starts the multi screen straight from an intent, skipping the row selection that the
        // previous test covers.
        val multi = AppStart.start(Intent(RuntimeEnvironment.getApplication(), BillingMultiActivity::class.java)
            .putStringArrayListExtra("uuids", ArrayList(tan))) as BillingMultiActivity
        val pay = multi.findViewById<View>(R.id.button_pay_activity_billing_multi)
        multi.findViewById<View>(R.id.button_pay_via_activity_billing_multi).performClick(); pick("Cash")
        pay.performClick()
        // A method is picked but name and note are empty, so the screen refuses before sending.
        AppStart.waitUntil { "Please fill name & note before pay." in AppStart.visibleTexts(multi) }
        multi.findViewById<EditText>(R.id.text_input_name_activity_billing_multi).setText("Tan Wei Ming")
        multi.findViewById<EditText>(R.id.text_input_note_activity_billing_multi).setText("Two bills")
        pay.performClick()
        // Any toast marks the server's refusal as answered.
        AppStart.waitUntil { ShadowToast.getLatestToast() != null }
        // The window no longer has FLAG_NOT_TOUCHABLE, so touches reach the screen again after the
        // refusal.
        assertEquals(0, multi.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test fun retributionListShowsServerTypesAndScrollsToTheNextPage() {
        // 12 types: the server sends them by name, 10 a page
        for (i in 1..9) AppStart.table("retributionType")["a1000000-0000-4000-8000-00000000010$i"] = JsonObject().apply {
            addProperty("uuid", "a1000000-0000-4000-8000-00000000010$i"); addProperty("retributionName", "Zone Fee 0$i"); addProperty("amount", "1.00")
        }
        val rv = openRetributionList().findViewById<RecyclerView>(R.id.recycler_view_activity_retribution_list)
        assertEquals(10, rv.adapter!!.itemCount)
        assertTrue(rows(rv).map { it[0] }.containsAll(listOf("Access Card Replacement", "Event Hall Booking", "Visitor Parking")))
        // a person's swipe to the end, in small steps
        AppStart.waitUntil { rv.scrollBy(0, 20); rows(rv).any { "Zone Fee 09" in it } }
        // Twelve rows: 10 from the first page plus 2 from the second.
        assertEquals(12, rv.adapter!!.itemCount)
    }

    @Test fun payRetributionRecordsItPrintsAndReprints() {
        pairPrinter()
        // commit writes the address at once. With the printer already stored, the print after the
        // payment needs no device pick, so no pick call follows.
        prefs().edit().putString("bluetoothPrinterAddress", printerMac).commit()
        tap(openRetributionList(), R.id.recycler_view_activity_retribution_list, "Visitor Parking")
        val detail = AppStart.next() as RetributionDetailActivity
        // The amount shows once the type's details have loaded.
        AppStart.waitUntil { "5.00" in AppStart.visibleTexts(detail) }
        assertTrue("Visitor Parking" in AppStart.visibleTexts(detail))
        AppStart.fill(detail, R.id.activity_retribution_detail_name, "Daniel Lee")
        AppStart.fill(detail, R.id.activity_retribution_detail_note, "Car WXY 1234")
        // confirm taps the positive button of the confirmation dialog that the pay button opens.
        detail.findViewById<View>(R.id.activity_retribution_detail_pay).performClick(); confirm()
        val number = detail.findViewById<TextView>(R.id.retribution_number_activity_retribution_detail)
        AppStart.waitUntil { printed().isNotEmpty() }
        // matches needs the whole text to fit, so the number field holds nothing but the receipt
        // number.
        assertTrue(Regex("RTB-\\d{8}-0001").matches(number.text))
        val receipt = printed()
        // The receipt number line must match what the screen shows.
        for (line in listOf("Retribution Receipt", "Receipt No. : ${number.text}", "Daniel Lee", "Car WXY 1234", "Ahmad Rahman", "Thank you for your payment."))
            assertTrue(line, line in receipt)
        assertTrue(Regex("Total +:RM +5.00").containsMatchIn(receipt))
        detail.findViewById<View>(R.id.activity_retribution_detail_reprint).performClick()
        // Reprint adds a second receipt to the same log.
        AppStart.waitUntil { receipts() == 2 }
    }

    @Test fun retributionWithoutPayerNameIsNotSentAndCannotBePrinted() {
        tap(openRetributionList(), R.id.recycler_view_activity_retribution_list, "Visitor Parking")
        val detail = AppStart.next() as RetributionDetailActivity
        AppStart.waitUntil { "5.00" in AppStart.visibleTexts(detail) }
        // Pressed before any payment was made.
        detail.findViewById<View>(R.id.activity_retribution_detail_reprint).performClick()
        assertEquals("Must pay first before printing the receipt.", ShadowToast.getTextOfLatestToast())
        AppStart.fill(detail, R.id.activity_retribution_detail_note, "Car WXY 1234")
        // A note without a name, so nothing is sent.
        detail.findViewById<View>(R.id.activity_retribution_detail_pay).performClick(); confirm()
        AppStart.waitUntil { "Please fill name & note first." in AppStart.visibleTexts(detail) }
        // The number area stays hidden, since no payment was recorded.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.layout_retribution_number_activity_retribution_detail).visibility)
    }

    // ---------------------------------------------------------------- helpers

    private fun openBillCollector(): BillCategoryActivity {
        // Each call logs in anew as the guard.
        tap(AppStart.loginAsGuard(), R.id.recycler_view_menu_activity_dashboard, "Bill Collector")
        return AppStart.next() as BillCategoryActivity
    }

    private fun openBillingList(): BillingListActivity {
        // "Maintenance" opens the billing list, while openRetributionList taps "Retribution"
        // instead.
        tap(openBillCollector(), R.id.recycler_view_activity_bill_category, "Maintenance")
        val list = AppStart.next() as BillingListActivity
        // Returns only once a row is laid out, so callers can tap or scroll at once.
        AppStart.waitUntil { list.findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list).childCount > 0 }
        return list
    }

    private fun openRetributionList(): RetributionListActivity {
        tap(openBillCollector(), R.id.recycler_view_activity_bill_category, "Retribution")
        val list = AppStart.next() as RetributionListActivity
        AppStart.waitUntil { list.findViewById<RecyclerView>(R.id.recycler_view_activity_retribution_list).childCount > 0 }
        return list
    }

    /** Opens Lim Mei Ling's bill and pays it by this method. */
    private fun payLim(method: String): BillingDetailActivity {
        // The method is picked first through its dialog, then name and note are filled, then pay
        // is pressed. Returns without waiting for the answer.
        val detail = openBill("Lim Mei Ling")
        detail.findViewById<View>(R.id.activity_billing_detail_payment_method).performClick(); pick(method)
        AppStart.fill(detail, R.id.activity_billing_detail_payment_name, "Lim Mei Ling")
        AppStart.fill(detail, R.id.activity_billing_detail_payment_note, "Paid at gate")
        detail.findViewById<View>(R.id.activity_billing_detail_pay).performClick()
        return detail
    }

    private fun openBill(who: String): BillingDetailActivity {
        tap(openBillingList(), R.id.recycler_view_activity_billing_list, who)
        return AppStart.next() as BillingDetailActivity
    }

    /** The rows on screen, each as the texts it shows. */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { texts(rv.getChildAt(it)) }

    /**
     * The list fills after the server answers, so each pass looks at the rows again. A row matches
     * when any of its texts contains the given text, and the first such row is clicked.
     */
    private fun tap(a: Activity, id: Int, text: String) {
        val rv = a.findViewById<RecyclerView>(id)
        var row: View? = null
        AppStart.waitUntil { row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { v -> texts(v).any { text in it } }; row != null }
        row!!.performClick()
    }

    /**
     * Collects TextView texts depth-first, with hidden views included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The first ListView found depth-first, or null.
     */
    private fun listIn(v: View): ListView? = when (v) {
        is ListView -> v
        is ViewGroup -> (0 until v.childCount).mapNotNull { listIn(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** Taps the item with this text in the list dialog on top. */
    private fun pick(text: String) {
        // The latest dialog must hold a ListView, or the !! throws.
        val lv = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Items may fill after the dialog shows. getView builds each item's view anew to read its
        // texts, and an item matches only when one of its texts equals the given one exactly.
        AppStart.waitUntil { (0 until lv.adapter.count).any { texts(lv.adapter.getView(it, null, lv)).contains(text) } }
        val i = (0 until lv.adapter.count).first { texts(lv.adapter.getView(it, null, lv)).contains(text) }
        lv.performItemClick(lv.adapter.getView(i, null, lv), i, i.toLong())
        // A wait that is at once true, used as elsewhere in these tests to let work queued by the
        // click run before returning.
        AppStart.waitUntil { true }
    }

    /**
     * Fails with a cast error when the latest dialog is not an AlertDialog.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Mode 0 is MODE_PRIVATE, and "PREF_DATA" is the file the checks read.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("PREF_DATA", 0)

    /** The printer as the guard paired it in the phone's Bluetooth settings. */
    private fun pairPrinter() {
        // The address becomes the device's own, and the name is what the picker shows before it.
        val device = ShadowBluetoothDevice.newInstance(printerMac)
        shadowOf(device).setName("Argox PT-100")
        // The default adapter must be on and report the device as bonded for it to appear as a
        // paired printer.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).apply { setEnabled(true); setBondedDevices(setOf(device)) }
    }

    /** Receipts the printer printed: the stand-in ends each with a line of five dashes. */
    private fun receipts() = printed().lines().count { it == "-----" }

    /**
     * Empty until anything is printed, so waits on isNotEmpty end at the first print.
     */
    private fun printed(): String = File(RuntimeEnvironment.getApplication().filesDir, "printer.log").let { if (it.exists()) it.readText() else "" }

    /**
     * Reads pages 1 and 2 of the billing list from _embedded.billing and returns the record with
     * this uuid; first throws when the record is on neither page.
     */
    private fun serverBilling(uuid: String): JsonObject =
        (1..2).flatMap { serverCall("api/v1/billing?page=$it").getAsJsonObject("_embedded").getAsJsonArray("billing") }
            .map { it.asJsonObject }.first { it["uuid"].asString == uuid }

    /** A call to the server as the guard from another phone. */
    private fun serverCall(path: String, method: String = "GET", body: String? = null) = AppStart.serverAsGuard(Request.Builder()
        .url(AppStart.server.baseUrl() + path).method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), it) }))
}
