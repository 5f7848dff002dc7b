/*
 * Covers the app's entry and shared screens under Robolectric: the splash screen's routing, login
 * checks and server errors, dashboard tiles and drawer, logout, password changes, printer pairing
 * in settings, and the camera and date-time picker screens reached from the walk-in form. Tests
 * drive activities through AppStart helpers and read their effects from SharedPreferences, the
 * default Realm, and shadowed dialogs and toasts. call reaches AppStart's server with its own
 * OkHttpClient, so server-side effects such as a revoked token or a changed password are checked
 * outside the app. Helpers such as login, tiles, drawer, photo and pick return the screen they
 * reach, so tests can chain them.
 */
package my.net.pelvotro.vpaguard.start

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.realm.Realm
import my.net.pelvotro.genietemplate.Input.BaseTextInput
import my.net.pelvotro.vpaguard.AppStart
import my.net.pelvotro.vpaguard.AppStart.PASSWORD
import my.net.pelvotro.vpaguard.AppTest
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.allowedModule.ModuleList
import my.net.pelvotro.vpaguard.services.cloudmessaging.FCMService
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.BillCategoryActivity
import my.net.pelvotro.vpaguard.views.ui.activity.changePassword.ChangePasswordActivity
import my.net.pelvotro.vpaguard.views.ui.activity.complain.ComplainActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.IntercomActivity
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.PatrolActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity
import my.net.pelvotro.vpaguard.views.ui.activity.setting.SettingActivity
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn.VisitorWalkInActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId

/** Splash, login, dashboard, drawer, logout, password, settings, shared photo/date screens. */
class StartJobsTest : AppTest() {
    /**
     * A getter, so each use fetches the current application object.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val zone = ZoneId.of("Asia/Kuala_Lumpur") // the seeded account's

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private fun prefs() = app.getSharedPreferences("PREF_DATA", 0)
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.shows(text: String) = text in AppStart.visibleTexts(this)

    /**
     * Collects every TextView's text depth first in child order, without checking whether the view
     * is visible.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** The status of a request another client makes to the server. */
    private fun call(path: String, json: String? = null, token: String? = null): Int {
        val rq = Request.Builder().url(AppStart.server.baseUrl() + path)
        // With a body the request becomes a POST with a JSON body; without one, OkHttp sends a
        // GET.
        json?.let { rq.post(RequestBody.create(MediaType.parse("application/json"), it)) }
        token?.let { rq.header("Authorization", "Bearer $it") }
        // use closes the response, and only its status code is returned.
        return OkHttpClient().newCall(rq.build()).execute().use { it.code() }
    }

    private fun canLogin(pass: String) = call("oauth", """{"username":"guard","password":"$pass"}""") == 200

    private fun login(user: String, pass: String): Activity {
        // Fills in both fields and taps submit, then returns the login screen without waiting for
        // any answer.
        val login = AppStart.launch()
        AppStart.fill(login, R.id.activity_new_login_username_base_input, user)
        AppStart.fill(login, R.id.activity_new_login_password_base_input, pass)
        login.click(R.id.activity_new_login_submit_button)
        return login
    }

    private fun tiles(dash: Activity): List<View> {
        val rv = dash.findViewById<RecyclerView>(R.id.recycler_view_menu_activity_dashboard)
        // Waits until every tile is laid out, because findViewHolderForAdapterPosition gives null
        // for a position that is not bound, and the !! would then throw.
        AppStart.waitUntil { rv.childCount == rv.adapter!!.itemCount }
        return (0 until rv.childCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun drawer(dash: Activity, item: Int): Activity {
        // Runs the menu item's action as if it had been tapped in the drawer.
        dash.findViewById<NavigationView>(R.id.activity_dashboard_nav_view).menu.performIdentifierAction(item, 0)
        return AppStart.next()
    }

    private fun relaunch(): String {
        AppStart.start(Intent(app, MainActivity::class.java))
        // Gives the class name of the screen the splash screen starts next.
        return AppStart.nextIntent().component!!.className
    }

    @Test fun splashOpensLastScreenWhenLoggedIn() {
        AppStart.loginAsGuard()
        // A logged-in guard with no stored last screen lands on the dashboard.
        assertEquals(DashboardActivity::class.java.name, relaunch())
        // what ScheduleList stores when a patrol starts
        prefs().edit().putString("lastActivity", PatrolAuditLocationActivity::class.java.name).commit()
        assertEquals(PatrolAuditLocationActivity::class.java.name, relaunch())
        prefs().edit().putString("lastActivity", "my.net.pelvotro.vpaguard.Gone").commit()
        // An unknown class name in lastActivity falls back to the dashboard.
        assertEquals(DashboardActivity::class.java.name, relaunch())
    }

    @Test fun adminCompletedNoticeLeadsToCleanDashboard() {
        AppStart.loginAsGuard()
        prefs().edit().putString("seriesName", "Perimeter Round").commit()
        // what a SecurityCheckingCompleted push stores while the app is in the background
        app.getSharedPreferences("broadcastMessage", 0).edit().putInt("BroadcastMessage", 1).commit()
        AppStart.start(Intent(app, MainActivity::class.java))
        // With the flag set, the splash screen shows the complete_by_admin dialog before it moves
        // on.
        assertEquals(app.getString(R.string.complete_by_admin), shadowOf(dialog()).title)
        dialog().getButton(BUTTON_POSITIVE).performClick()
        val dash = AppStart.next()
        // Confirming the dialog opens the dashboard with the flag passed in its intent, resets the
        // stored flag to 0 and removes the stored series name.
        assertTrue(dash.intent.getBooleanExtra("BroadcastMessage", false))
        assertEquals(0, app.getSharedPreferences("broadcastMessage", 0).getInt("BroadcastMessage", -1))
        assertFalse(prefs().contains("seriesName"))
    }

    @Test fun emptyUsernameOrPasswordSendsNothing() {
        val login = login("", "")
        AppStart.waitUntil { login.shows("Please fill your username.") }
        // The username is now filled, but the password is still empty.
        AppStart.fill(login, R.id.activity_new_login_username_base_input, "guard")
        login.click(R.id.activity_new_login_submit_button)
        AppStart.waitUntil { login.shows("Please fill your password.") }
        assertTrue(login.findViewById<View>(R.id.activity_new_login_submit_button).isEnabled)
        // onLogin saves the preset before it sends
        assertFalse(app.getSharedPreferences("my.net.pelvotro.preferences.shared", 0).contains("UserNamePreset"))
        // No dialog of any kind appeared, since no request was sent.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test fun wrongPasswordShowsServerErrorAndReenablesLogin() {
        val login = login("guard", "guard99999")
        AppStart.waitUntil { login.shows("Invalid username and password combination") }
        assertTrue(login.findViewById<View>(R.id.activity_new_login_submit_button).isEnabled)
        // The fallback is true, so a false result means isLogin was stored as false.
        assertFalse(prefs().getBoolean("isLogin", true))
    }

    @Test fun loginBeforePushTokenIsFetchedShowsServerReason() {
        // a fresh install whose push registration has not answered yet
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().clear().commit()
        val login = login("guard", PASSWORD)
        AppStart.waitUntil { login.shows("token is required") }
        assertTrue(login.findViewById<View>(R.id.activity_new_login_submit_button).isEnabled)
    }

    /**
     * Maps each tile's label to the screen it must open, in the order the tiles are expected to
     * appear.
     */
    @Test fun eachTileOpensItsOwnModule() {
        val screens = mapOf("Patrol" to PatrolActivity::class, "Bill Collector" to BillCategoryActivity::class,
            "Task" to TaskOfficerListActivity::class, "Complaint" to ComplainActivity::class,
            "Intercom" to IntercomActivity::class, "Visitor" to VisitorWalkInActivity::class)
        val tiles = tiles(AppStart.loginAsGuard())
        // the server also grants "Requests", which has no tile
        assertEquals(screens.keys.toList(), tiles.map { texts(it).single() })
        tiles.forEach {
            it.performClick()
            // Each click is checked through the intent it starts, compared by class name.
            assertEquals(screens[texts(it).single()]!!.java.name, AppStart.nextIntent().component!!.className)
        }
    }

    @Test fun accountWithoutModulesIsTold() {
        login("manager", "manager12345")
        // An account granted no modules gets a dashboard with no tiles and a toast explaining why.
        assertEquals(0, tiles(AppStart.next()).size)
        assertTrue(toast().startsWith("This account doesn't have any privilege"))
    }

    @Test fun drawerShowsProfileAndOpensAboutPasswordSettings() {
        val dash = AppStart.loginAsGuard()
        dash.click(R.id.image_view_navigation_drawer_activity_dashboard)
        val nav = dash.findViewById<NavigationView>(R.id.activity_dashboard_nav_view)
        // The header shows the seeded name followed by the username, in layout order.
        assertEquals(listOf("Ahmad Rahman", "guard"), texts(nav.getHeaderView(0)))
        assertEquals("guard@vistapalma.example", nav.menu.findItem(R.id.activity_dashboard_nav_item_email).title)
        assertEquals("Vista Palma Residences", nav.menu.findItem(R.id.activity_dashboard_nav_item_account_status).title)
        val about = drawer(dash, R.id.activity_dashboard_nav_item_about)
        // The version text carries a leading space.
        assertEquals(" 1.0", about.text(R.id.help_version_number))
        about.click(R.id.button_check_updates)
        // The update button opens the store page for this app's own package name.
        assertEquals("market://details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
        assertTrue(drawer(dash, R.id.activity_dashboard_nav_item_change_password) is ChangePasswordActivity)
        assertTrue(drawer(dash, R.id.activity_dashboard_nav_item_settings) is SettingActivity)
    }

    @Test fun panicPushShowsRedDot() {
        val dash = AppStart.loginAsGuard()
        val dot = dash.findViewById<View>(R.id.panic_alert_red_dot)
        assertEquals(View.GONE, dot.visibility)
        // The service is created directly through Robolectric and handed a data-only Panic
        // message, as a push would deliver it.
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app")
            .setData(mapOf("type" to "Panic", "uuid" to "ba000000-0000-4000-8000-000000000001",
                "title" to "Panic alert", "body" to "B-02-03", "notificationUuid" to "n1")).build())
        AppStart.waitUntil { dot.visibility == View.VISIBLE }
    }

    @Test fun logoutRevokesTokenAndClearsDataButKeepsUsername() {
        val dash = AppStart.loginAsGuard()
        val token = prefs().getString("accessToken", null)
        // The token works before logout and is refused with 401 after it, so logout revokes it at
        // the server and does not just drop it locally.
        assertEquals(200, call("api/me", token = token))
        dash.findViewById<NavigationView>(R.id.activity_dashboard_nav_view).menu
            .performIdentifierAction(R.id.activity_dashboard_nav_item_logout, 0)
        dialog().getButton(BUTTON_POSITIVE).performClick()
        val login = AppStart.next()
        assertTrue(login is NewLoginActivity)
        assertEquals(401, call("api/me", token = token))
        // Every key in PREF_DATA is gone and no ModuleList row remains in Realm, yet the login
        // screen still shows the username.
        assertTrue(prefs().all.isEmpty())
        assertTrue(Realm.getDefaultInstance().where(ModuleList::class.java).findAll().isEmpty())
        assertEquals("guard", login.findViewById<BaseTextInput>(R.id.activity_new_login_username_base_input).getTextValue())
    }

    private fun changePassword(dash: Activity, vararg fields: String): Activity {
        // When given the change-password screen it is reused, so repeated calls stay on one
        // screen; fields are matched to current, new and confirm by index, and fewer than three
        // throw.
        val screen = if (dash is ChangePasswordActivity) dash else drawer(dash, R.id.activity_dashboard_nav_item_change_password)
        listOf(R.id.activity_change_password_current, R.id.activity_change_password_new, R.id.activity_change_password_confirm)
            .forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(fields[i]) }
        screen.click(R.id.activity_change_password_reset_button)
        return screen
    }

    @Test fun changedPasswordLogsInAndCanChangeAgain() {
        val dash = AppStart.loginAsGuard()
        assertFalse(PASSWORD in prefs().all.values) // only a salted hash of it is kept
        // The second change uses the first one's new password as its current password.
        for ((old, new) in listOf(PASSWORD to "gate-4321x", "gate-4321x" to "gate-8765y")) {
            val screen = changePassword(dash, old, new, new)
            AppStart.waitUntil { dialog().isShowing && shadowOf(dialog()).message == "Your password successfully changed" }
            dialog().getButton(BUTTON_POSITIVE).performClick()
            AppStart.waitUntil { screen.isFinishing }
        }
        // The server accepts only the latest password, and the first one is refused.
        assertTrue(canLogin("gate-8765y"))
        assertFalse(canLogin(PASSWORD))
        // The new password is not stored as a plain preference value either.
        assertFalse("gate-8765y" in prefs().all.values)
    }

    @Test fun passwordRulesAreCheckedBeforeSending() {
        // Starts as the dashboard; the first call opens the change screen, and later calls reuse
        // it because that screen is returned.
        var screen = AppStart.loginAsGuard()
        for ((fields, message) in listOf(
            listOf(PASSWORD, "", "") to "Please fill all the forms.",
            listOf("guard54321", "gate-4321x", "gate-4321x") to "Your current password is not correct.",
            listOf(PASSWORD, "gate-43", "gate-43") to "Your new password must 8 characters minimum.",
            listOf(PASSWORD, "gate-4321x", "gate-4321y") to "Password confirmation did not match.")) {
            screen = changePassword(screen, *fields.toTypedArray())
            assertEquals(message, toast())
        }
        // The check relies on every case above being refused locally, each with its toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // no "please wait": nothing was sent
    }

    @Test fun serverRefusalOfNewPasswordShowsItsDetail() {
        // The new password equals the current one, which passes the local checks but is refused by
        // the server; its detail is shown and the screen stays open.
        val screen = changePassword(AppStart.loginAsGuard(), PASSWORD, PASSWORD, PASSWORD)
        AppStart.waitUntil { toast() == "New password must be different from the current password" }
        assertFalse(screen.isFinishing)
    }

    private fun printer(enabled: Boolean): BluetoothAdapter {
        // Grants the connect permission and sets up a single bonded device, with the adapter
        // turned on or off as asked.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice("00:11:22:AA:BB:CC")
        shadowOf(device).setName("Argox D2-250")
        shadowOf(adapter).setBondedDevices(setOf(device))
        shadowOf(adapter).setEnabled(enabled)
        return adapter
    }

    private fun connected(setting: Activity) {
        // Waits for the status line to read Connected, then checks the device name shown.
        AppStart.waitUntil { setting.text(R.id.text_view_printer_status_setting) == "Status: Connected" }
        assertEquals("Name: Argox D2-250", setting.text(R.id.text_view_printer_name_setting))
    }

    @Test fun printerIsPairedStoredAndReconnected() {
        printer(true)
        val dash = AppStart.loginAsGuard()
        val setting = drawer(dash, R.id.activity_dashboard_nav_item_settings)
        setting.click(R.id.linear_layout_container_printer_pairing_activity_setting)
        // Picks the first and only bonded device in the pairing list.
        shadowOf(dialog()).clickOnItem(0)
        connected(setting)
        // The chosen device's address is saved, and opening settings again reconnects to it
        // without a new pick.
        assertEquals("00:11:22:AA:BB:CC", prefs().getString("bluetoothPrinterAddress", null))
        connected(drawer(dash, R.id.activity_dashboard_nav_item_settings))
    }

    @Test fun printerPairingAsksToTurnBluetoothOn() {
        val adapter = printer(false)
        val setting = drawer(AppStart.loginAsGuard(), R.id.activity_dashboard_nav_item_settings)
        setting.click(R.id.linear_layout_container_printer_pairing_activity_setting)
        val ask = shadowOf(app).nextStartedActivity
        // With Bluetooth off, pairing first asks the system to turn it on.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.action)
        shadowOf(adapter).setEnabled(true) // the person agrees
        // The result is delivered by hand, and the device list appears only after that.
        shadowOf(setting).receiveResult(ask, Activity.RESULT_OK, null)
        shadowOf(dialog()).clickOnItem(0)
        connected(setting)
    }

    /** The Visitor walk-in screen, the caller of both shared screens. */
    private fun walkIn(): Activity {
        // Opens the Visitor tile, whose walk-in form calls both shared screens.
        tiles(AppStart.loginAsGuard()).first { "Visitor" in texts(it) }.performClick()
        return AppStart.next()
    }

    /** Takes a photo from the walk-in screen; gives the camera screen, its request and the preview. */
    private fun photo(caller: Activity): Triple<Activity, Intent, Activity> {
        caller.click(R.id.activity_visitor_walk_in_id_photo_button)
        // The request carries the target file path under file_image_path, and the camera screen is
        // started from it by hand.
        val ask = AppStart.nextIntent()
        val camera = AppStart.start(ask)
        camera.click(R.id.capture_button)
        return Triple(camera, ask, AppStart.next())
    }

    @Test fun photoTakenAndConfirmedGoesBackToCaller() {
        val caller = walkIn()
        val (camera, ask, preview) = photo(caller)
        val image = preview.findViewById<ImageView>(R.id.image_viewer)
        // Waits until the preview has loaded the captured image.
        AppStart.waitUntil { image.drawable != null }
        preview.click(R.id.confirm_yes)
        // Relays the preview's result to the camera screen, which must then finish with RESULT_OK
        // and the same file path as the request.
        shadowOf(camera).receiveResult(preview.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val path = shadowOf(camera).resultIntent.getStringExtra("file_image_path")
        assertEquals(ask.getStringExtra("file_image_path"), path)
        // The file at that path must decode as an image.
        assertNotNull(BitmapFactory.decodeFile(path))
        shadowOf(caller).receiveResult(ask, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        // Back on the walk-in form, the photo wrapper becomes visible.
        assertEquals(View.VISIBLE, caller.findViewById<View>(R.id.activity_visitor_walk_in_id_photo_wrapper).visibility)
    }

    @Test fun refusedPhotoKeepsCameraAndBackCancels() {
        val (camera, ask, preview) = photo(walkIn())
        preview.click(R.id.confirm_no)
        shadowOf(camera).receiveResult(preview.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        // Refusing the photo keeps the camera screen open for another try.
        assertFalse(camera.isFinishing)
        camera.onBackPressed()
        // Back cancels the camera, which still returns the requested path.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
        assertEquals(ask.getStringExtra("file_image_path"), shadowOf(camera).resultIntent.getStringExtra("file_image_path"))
    }

    /** Opens the picker from the walk-in screen, taps [day] and sets the time, then Done. */
    private fun pick(day: LocalDate, hour: Int, minute: Int): Pair<Activity, Activity> {
        val caller = walkIn()
        caller.click(R.id.activity_visitor_walk_in_time)
        val picker = AppStart.next()
        val calendar = picker.findViewById<MaterialCalendarView>(R.id.date_picker_calendar)
        // CalendarDay counts months from 0, so a monthValue of 3 (March) becomes 2.
        val date = CalendarDay.from(day.year, day.monthValue - 1, day.dayOfMonth)
        // Shows the target month so its day cell is laid out and can be tapped.
        calendar.setCurrentDate(date)
        // Finds the shown day cell whose date, read by reflection, equals the target, and clicks
        // it; any stops at the first click that handles the tap.
        fun tap(v: View): Boolean = if (v is ViewGroup) (0 until v.childCount).any { tap(v.getChildAt(it)) }
            else v.javaClass.simpleName == "DayView" && v.isShown &&
                v.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(v) == date && v.performClick()
        assertTrue(tap(calendar))
        // Sets the hour and minute on the TimePicker.
        picker.findViewById<TimePicker>(R.id.time_picker_time).apply { this.hour = hour; this.minute = minute }
        picker.findViewById<Toolbar>(R.id.date_time_picker_toolbar).menu.performIdentifierAction(1, 0)
        return caller to picker
    }

    @Test fun pickedDateAndTimeGoBackToCaller() {
        // Tomorrow in the account's zone, so the picked moment is always in the future.
        val day = LocalDate.now(zone).plusDays(1)
        val (caller, picker) = pick(day, 10, 30)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getLongExtra("date_time_pick_result", 0)
        // Compared in whole seconds: for example, 10:30 tomorrow in Kuala Lumpur, and the
        // milliseconds are divided by 1000.
        assertEquals(day.atTime(10, 30).atZone(zone).toEpochSecond(), picked / 1000)
    }

    @Test fun pickBeforeNowIsRefused() {
        // Today at 00:00 is already past, so the pick must be refused with the cannot_below_time
        // toast and the picker must stay open.
        val (_, picker) = pick(LocalDate.now(zone), 0, 0)
        assertEquals(app.getString(R.string.cannot_below_time), toast())
        assertFalse(picker.isFinishing)
    }
}
