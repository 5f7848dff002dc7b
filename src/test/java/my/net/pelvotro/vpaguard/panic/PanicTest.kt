/*
 * Drives the guard app's panic-alert flow under Robolectric against a test server. A push enters
 * through the messaging service and shows up in the dashboard's red dot, a notification and the
 * panic list. From there the alert is opened and visited, and tracking runs until a resolving push
 * ends it. Top-level helpers deliver pushes, read posted notifications, open the list and ask the
 * server directly with the stored access token; PushTest uses them too. host() runs before each
 * test, and the Maps object keeps one shared call record that tests clear before starting a screen
 * and then read through drawn().
 */
package my.net.pelvotro.vpaguard.panic

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.RemoteMessage
import java.lang.reflect.Proxy
import my.net.pelvotro.vpaguard.AppStart
import my.net.pelvotro.vpaguard.AppTest
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.receivers.corereceiver.CoreReceiver
import my.net.pelvotro.vpaguard.services.cloudmessaging.FCMService
import my.net.pelvotro.vpaguard.services.coreservice.CoreService
import my.net.pelvotro.vpaguard.services.locationtrack.LocationTrackService
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetail.PanicDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit.PanicDetailVisitActivity
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A push as the host delivers it. */
internal fun push(vararg data: Pair<String, String>) = fcm().onMessageReceived(RemoteMessage.Builder("x@gcm.googleapis.com").setData(mapOf(*data)).build())

/**
 * Builds and creates a new FCMService on every call, so each push goes through a freshly created
 * service instance.
 */
internal fun fcm() = Robolectric.buildService(FCMService::class.java).create().get()

/**
 * Looks the notification up by id in the shadow NotificationManager; panic pushes are read under
 * the default 121, while PushTest reads its other pushes under 0. Callers assert the result with
 * !!.
 */
internal fun notification(id: Int = 121) =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).getNotification(id)

/**
 * Returns what AppStart.next() yields after the tap, so the caller gets the list screen rather
 * than the dashboard it passed in.
 */
internal fun openList(dashboard: Activity): Activity {
    dashboard.findViewById<View>(R.id.activity_dashboard_panic_layout).performClick()
    return AppStart.next()
}

/** The server asked directly as the guard: what it holds now, or a change made elsewhere. */
internal fun server(path: String, post: String? = null) = JSONObject(OkHttpClient().newCall(Request.Builder().url(AppStart.server.baseUrl() + path)
    .header("Authorization", "Bearer " + RuntimeEnvironment.getApplication().getSharedPreferences("PREF_DATA", 0).getString("accessToken", ""))
    .apply { if (post != null) post(RequestBody.create(MediaType.get("application/json"), post)) }.build())
    .execute().body()!!.string())

/** Panic alerts: the push, the list, the alert, the visit with its route, and tracking during it. */
@Config(shadows = [PanicTest.LastLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class PanicTest : AppTest() {
    // The second id is a closed alert; visitOnlyForTriggeredAlert relies on it to check that Visit
    // stays hidden.
    private val triggered = "ba000000-0000-4000-8000-000000000001"   // seed: Lim Mei Ling, B-02-03
    private val resolved = "ba000000-0000-4000-8000-000000000002"
    // Declared as a getter, so each use reads the application of the test that is running now, not
    // one captured at construction.
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun host() {
        // Clears the recorded calls and installs the fake creator only when none is set, so later
        // tests keep the same proxy but start with an empty record.
        Maps.install()
        // The fake fused provider hands back this fix as the last location; the guard marker
        // expected at 3.14, 101.686 and the tracked latitude "3.14" both come from here.
        LastLocation.fix = Location("fused").apply { latitude = 3.1400; longitude = 101.6860 }
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    // The dot must go from GONE to VISIBLE; waitUntil polls because it changes only once the push
    // has been handled.
    @Test fun panicPushIsStoredNotifiedAndDotted() {
        val dashboard = login()
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.panic_alert_red_dot).visibility)
        push("type" to "Panic", "title" to "PANIC", "body" to "B-02-03", "uuid" to triggered)
        AppStart.waitUntil { dashboard.findViewById<View>(R.id.panic_alert_red_dot).visibility == View.VISIBLE }
        // Starting the notification's saved intent stands for the user's tap, which must open the
        // alert showing the resident in upper case.
        val tap = shadowOf(notification()!!.contentIntent).savedIntent
        val detail = AppStart.start(tap)
        AppStart.waitUntil { "LIM MEI LING" in AppStart.visibleTexts(detail) }
    }

    @Test fun listShowsAlertsNewestFirstOrEmpty() {
        val dashboard = login()
        assertTrue(app.getString(R.string.no_panic) in AppStart.visibleTexts(openList(dashboard)))
        push("type" to "Panic", "title" to "First", "body" to "A", "uuid" to resolved)
        // Keeps the two pushes from sharing a receipt time, so the newest-first order is really
        // decided by time.
        Thread.sleep(5)
        push("type" to "Panic", "title" to "Second", "body" to "B", "uuid" to triggered)
        val list = openList(dashboard)
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view_activity_panic_list)
        // The first row's visible texts, in view order, are title, body, type and relative time;
        // the later push must be on top.
        assertEquals(listOf("Second", "B", "Panic", "just now"), texts(rows.getChildAt(0)).take(4))
        assertEquals("First", texts(rows.getChildAt(1))[0])
        rows.getChildAt(0).performClick()
        val open = AppStart.nextIntent()
        assertEquals(PanicDetailActivity::class.java.name, open.component!!.className)
        assertEquals(triggered, open.getStringExtra("uuidPanic"))
    }

    @Test fun alertShowsResidentAndVisitTellsServer() {
        val detail = openAlert(triggered)
        val visit = detail.findViewById<View>(R.id.button_visit_activity_panic_detail)
        AppStart.waitUntil { visit.visibility == View.VISIBLE }
        assertTrue(AppStart.visibleTexts(detail).containsAll(listOf("Triggered", "LIM MEI LING", "B-02-03, Block B", "B-02-03",
            "+60122000104", "lim.meiling@example.com", "6 minutes ago")))
        // This one click must open the visit screen, start LocationTrackService and move the alert
        // to In Progress on the server, as the next three checks show.
        visit.performClick()
        assertEquals(PanicDetailVisitActivity::class.java.name, AppStart.nextIntent().component!!.className)
        assertEquals(LocationTrackService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("In Progress", server("api/v1/panic-alert/$triggered").getString("panicAlertStatus"))
    }

    @Test fun visitScreenDrawsRouteFromGuardToAlert() {
        val intent = visitAlert(triggered)
        // Drops calls recorded while earlier screens were built, so drawn() sees only what this
        // screen draws.
        Maps.calls.clear()
        val screen = AppStart.start(intent)
        AppStart.waitUntil { "LIM MEI LING" in AppStart.visibleTexts(screen) }
        // Markers come back in draw order: the guard's fix first, then the alert's location.
        val markers = Maps.drawn<MarkerOptions>("addMarker").map { it.position }
        assertEquals(listOf(LatLng(3.14, 101.686), LatLng(3.13871, 101.68755)), markers)
        val route = Maps.drawn<PolylineOptions>("addPolyline").flatMap { it.points }
        // A route of more than two points is more than a straight line; its ends must lie within
        // 1e-5 degrees of the guard and of the alert.
        assertTrue(route.size > 2 && near(route.first(), markers[0]) && near(route.last(), markers[1]))
        // The camera update is an IObjectWrapper that the fake factory built by wrapping its own
        // call's arguments, so unwrapping it gives that list with the LatLngBounds first.
        val camera = ObjectWrapper.unwrap(Maps.drawn<IObjectWrapper>("animateCamera").last()) as List<*>
        assertTrue(markers.all { (camera[0] as LatLngBounds).contains(it) })
    }

    @Test fun visitScreenStaysOpenWithoutALastFix() {
        val intent = visitAlert(triggered)
        // a device that has no fix yet, e.g. just after boot
        LastLocation.fix = null
        Maps.calls.clear()
        val screen = AppStart.start(intent)
        // setMyLocationEnabled is called on the map delegate, so its arrival shows the screen has
        // received the map.
        AppStart.waitUntil { Maps.calls.any { it.first == "setMyLocationEnabled" } }
        // Runs the main-thread work still pending, including any handling of the empty
        // last-location result, before the screen's state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
    }

    @Test fun visitIsTrackedUntilResolved() {
        val intent = visitAlert(triggered)
        // Builds the tracking service from the intent the Visit click started, standing in for the
        // system starting it.
        val tracking = Robolectric.buildService(LocationTrackService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        AppStart.start(intent)
        // Allows up to 15 s for the service to report the guard's position to the server; "3.14"
        // is the latitude of host()'s fix.
        AppStart.waitUntil(15_000) { server("api/v1/panic-alert/$triggered").optString("guardLatitude") == "3.14" }
        push("type" to "PanicResolved", "uuid" to triggered, "notificationUuid" to "n-2")
        // The shadow only records that the app asked for the stop, so the test destroys the built
        // service itself on the next line.
        assertEquals(LocationTrackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        tracking.destroy()
        val dashboard = AppStart.next(15_000)
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        // The notification under 121 now belongs to the resolving push, and its tap still carries
        // the alert's uuid.
        assertEquals(triggered, shadowOf(notification()!!.contentIntent).savedIntent.getStringExtra("uuidPanic"))
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.panic_alert_red_dot).visibility)
        // The third visible text of the top row is the status.
        assertEquals("Resolved", texts(openList(dashboard).findViewById<RecyclerView>(R.id.recycler_view_activity_panic_list).getChildAt(0))[2])
    }

    @Test fun panicTypeIsMatchedWhateverItsCase() {
        val dashboard = login()
        // An upper-case type must still follow the panic path: red dot and a notification that
        // opens PanicDetailActivity.
        push("type" to "PANIC", "title" to "PANIC", "body" to "Help", "uuid" to triggered)
        AppStart.waitUntil { dashboard.findViewById<View>(R.id.panic_alert_red_dot).visibility == View.VISIBLE }
        assertEquals(PanicDetailActivity::class.java.name, shadowOf(notification()!!.contentIntent).savedIntent.component!!.className)
    }

    @Test fun visitOnlyForTriggeredAlert() {
        val detail = openAlert(resolved)
        AppStart.waitUntil { "TAN WEI MING" in AppStart.visibleTexts(detail) }
        assertTrue("Resolved" in AppStart.visibleTexts(detail))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.button_visit_activity_panic_detail).visibility)
    }

    @Test fun alertErrorsShowServersReason() {
        val detail = openAlert(triggered)
        val visit = detail.findViewById<View>(R.id.button_visit_activity_panic_detail)
        AppStart.waitUntil { visit.visibility == View.VISIBLE }
        // Posting the visit directly as the same guard puts the alert in progress before the app's
        // own click reaches the server.
        server("api/v1/panic-alert-visit", "{\"panicAlert\":\"$triggered\"}")   // another guard was first
        visit.performClick()
        AppStart.waitUntil { "Panic alert is already in progress" in AppStart.visibleTexts(detail) }
        // After the refusal, Visit stays available and no tracking service has been started.
        assertEquals(View.VISIBLE, visit.visibility)
        assertEquals(null, shadowOf(app).nextStartedService)

        // An id the seed does not hold, so the screen must show the server's not-found message
        // with that id.
        val unknown = "ba000000-0000-4000-8000-000000000099"
        val other = AppStart.start(Intent(app, PanicDetailActivity::class.java).putExtra("uuidPanic", unknown))
        AppStart.waitUntil { "Panic alert $unknown not found" in AppStart.visibleTexts(other) }
    }

    @Test fun coreServiceRunsInForegroundAndResumesTracking() {
        val dashboard = login()
        // Runs the receiver with an empty intent before the service is started by hand.
        CoreReceiver().onReceive(app, Intent())   // its check, as the alarm would send it
        var core = Robolectric.buildService(CoreService::class.java, Intent(app, CoreService::class.java)).create().startCommand(0, 1)
        val running = shadowOf(core.get()).lastForegroundNotification
        assertEquals(app.getString(R.string.app_name) + " is currently running", running.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(running.contentIntent).savedIntent.component!!.className)
        // With no visit in progress, starting CoreService must start no tracking service.
        assertEquals(null, shadowOf(app).nextStartedService)
        core.destroy()
        visitAlert(triggered, dashboard)
        // Drops the tracking start made by the Visit click, so the next check sees only what
        // CoreService starts.
        shadowOf(app).clearStartedServices()
        core = Robolectric.buildService(CoreService::class.java, Intent(app, CoreService::class.java)).create().startCommand(0, 1)
        assertEquals(LocationTrackService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        core.destroy()
    }

    // ---------------------------------------------------------------- helpers

    /** From the start to the alert's screen: the push, the dashboard's panic strip, the list's row. */
    private fun openAlert(uuid: String, dashboard: Activity = login()): Activity {
        push("type" to "Panic", "title" to "PANIC", "body" to "Help", "uuid" to uuid)
        // The top row is the newest alert, which is the one just pushed.
        openList(dashboard).findViewById<RecyclerView>(R.id.recycler_view_activity_panic_list).getChildAt(0).performClick()
        return AppStart.next()
    }

    /** On to Visit; gives the visit screen's intent. */
    private fun visitAlert(uuid: String, dashboard: Activity = login()): Intent {
        val visit = openAlert(uuid, dashboard).findViewById<View>(R.id.button_visit_activity_panic_detail)
        // Visit appears only once the alert has loaded, so clicking earlier would do nothing the
        // test can see.
        AppStart.waitUntil { visit.visibility == View.VISIBLE }
        visit.performClick()
        return AppStart.nextIntent()
    }

    // Compares each coordinate separately; for example 3.13871 against 3.138715 differs by 5e-6
    // and passes.
    private fun near(a: LatLng, b: LatLng) = Math.abs(a.latitude - b.latitude) < 1e-5 && Math.abs(a.longitude - b.longitude) < 1e-5

    private fun login() = AppStart.loginAsGuard()

    // Walks the tree depth first, keeping visible, non-empty TextViews, buttons included. Only
    // each TextView's own visibility is checked, so text inside a hidden parent still counts.
    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> if (v.visibility == View.VISIBLE && v.text.isNotEmpty()) listOf(v.text.toString()) else listOf()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /** Play services' fused location provider, which the host lacks: its last fix is the device's. */
    @Implements(FusedLocationProviderClient::class)
    class LastLocation {
        /**
         * Returns an already completed Task holding the current fix, or null when a test has
         * cleared it.
         */
        @Implementation fun getLastLocation(): Task<Location?> = Tasks.forResult(fix)
        /**
         * Shared by all tests; host() sets it again before each one.
         */
        companion object { var fix: Location? = null }
    }

    /**
     * Play services' maps module, which the host lacks: in its place the creator that MapView and
     * MapsInitializer would get from Play services (play-services-maps 17.0.0 keeps it in
     * internal.zzbz.zzcl, typed internal.zze), handing out delegates that record what the app
     * draws (markers, polylines, camera moves); getMapAsync answers on the main thread.
     */
    object Maps {
        /**
         * Every call except equals, hashCode and toString, on any proxy, recorded in order as
         * method name and arguments.
         */
        val calls = ArrayList<Pair<String, List<Any?>>>()

        fun install() {
            calls.clear()
            // Reaches the static creator field by reflection; the first null check means only the
            // first install in a process sets it.
            val creator = Class.forName("com.google.android.gms.maps.internal.zzbz").getDeclaredField("zzcl")
            creator.isAccessible = true
            if (creator.get(null) == null) creator.set(null, fake(Class.forName("com.google.android.gms.maps.internal.zze")))
        }

        /**
         * Answers any interface method: Object methods by identity, so proxies work as map keys;
         * all others are recorded and then answered by return type.
         */
        private fun fake(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
            val args = a?.toList() ?: listOf()
            when {
                m.name == "equals" -> self === args[0]
                m.name == "hashCode" -> System.identityHashCode(self)
                m.name == "toString" -> type.simpleName
                else -> {
                    calls.add(m.name to args)
                    when {
                        // Gives MapView an empty FrameLayout to add as the map's view.
                        m.name == "getView" -> ObjectWrapper.wrap(FrameLayout(RuntimeEnvironment.getApplication()))
                        // Posts to the main looper and passes the callback a new fake map
                        // delegate; nothing is drawn until that looper runs. The call itself
                        // returns null.
                        m.name == "getMapAsync" -> Handler(Looper.getMainLooper()).post {
                            Class.forName("com.google.android.gms.maps.internal.zzap").getMethod("zza", IGoogleMapDelegate::class.java).invoke(args[0], fake(IGoogleMapDelegate::class.java))
                        }.let { null }
                        // Wrapping the call's own arguments lets tests unwrap a camera update and
                        // see what it was built from.
                        m.returnType == IObjectWrapper::class.java -> ObjectWrapper.wrap(args)
                        // Objects of interface type, such as settings, markers or polylines, come
                        // back as further fakes, so calls on them are recorded too.
                        m.returnType.isInterface -> fake(m.returnType)
                        // Primitive results get false or zero, and anything else gets null.
                        m.returnType == java.lang.Boolean.TYPE -> false
                        m.returnType == java.lang.Float.TYPE -> 0f
                        m.returnType == Integer.TYPE -> 0
                        else -> null
                    }
                }
            }
        }

        /**
         * Takes the first argument of each call with that name; the cast is unchecked, so a wrong
         * T fails only when an element is used.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> drawn(name: String): List<T> = calls.filter { it.first == name }.map { it.second[0] as T }
    }
}
