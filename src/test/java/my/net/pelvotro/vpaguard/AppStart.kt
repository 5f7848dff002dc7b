package my.net.pelvotro.vpaguard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.lang.reflect.Modifier
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainActivity

/**
 * The app's start as the host does it: the stand-in API server on 127.0.0.1, the app pointed at
 * it through the JVM system properties that RetrofitModule reads, and the launcher activity that
 * Robolectric starts from the manifest (App itself is created by Robolectric before each test).
 * Every job test begins here; activities another screen starts are followed as the host would.
 */
object AppStart {
    const val USERNAME = "guard"
    const val PASSWORD = "guard12345"
    /** The seeded account's time zone (stubs/server/seed.json), the estate's. */
    const val TIME_ZONE = "Asia/Kuala_Lumpur"

    lateinit var server: ApiServer
    private var port = 0

    /**
     * Starts a fresh server (same port after the first) and points the app at it. App builds its
     * Retrofit clients in onCreate, so the first call must come before Robolectric creates App.
     */
    fun startServer(): ApiServer {
        if (::server.isInitialized) server.stop()
        server = ApiServer.start(port)
        port = server.port()
        System.setProperty("BASE_URL_ENDPOINT", server.baseUrl())
        System.setProperty("BASE_URL_GOOGLE_API", server.baseUrl())
        return server
    }

    /** A guard's phone runs in the estate's time zone; the app writes its times in the phone's. */
    fun startDevice() = TimeZone.setDefault(TimeZone.getTimeZone(TIME_ZONE))

    /** What the device does for a new process before the app's first screen. */
    fun startHost() {
        live.clear()
        // each test is a new process on a new main looper, but RxAndroid keeps the first one
        val main = AndroidSchedulers.from(Looper.getMainLooper())
        RxAndroidPlugins.setMainThreadSchedulerHandler { main }
        // a new process has a new SnackbarManager; the sandbox's still holds the last test's snackbar
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // a new process reads the push token from its own preferences; Firebase keeps the store
        // that the sandbox's first test opened in a static field
        FirebaseInstanceId::class.java.declaredFields
            .single { Modifier.isStatic(it.modifiers) && it.type.declaredFields.any { f -> f.type == SharedPreferences::class.java } }
            .apply { isAccessible = true }
            .let { it.set(null, it.type.getConstructor(Context::class.java).apply { isAccessible = true }.newInstance(RuntimeEnvironment.getApplication())) }
        // a device starts the manifest's content providers with the process; Robolectric does not
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "my.net.pelvotro.vpaguard.firebaseinitprovider")
        registerForPush()
    }

    /**
     * On a device Google Play services registers the app for push messages and Firebase keeps the
     * token it got; there is no Play services on the host, so its answer is stored the same way.
     */
    private fun registerForPush() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
            .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*",
                "{\"token\":\"device-push-token\",\"appVersion\":\"1\",\"timestamp\":" + System.currentTimeMillis() + "}")
            .commit()
    }

    /**
     * What the end of a test's process takes with it. The sandbox outlives the test: screens left
     * open keep their presenters attached, and late results of their requests, the splash's delay
     * and FCMService's delayed notification (RxJava's computation threads) would reach them in the
     * next test, where a stale snackbar could take the one waiting place of the design library's
     * SnackbarManager from the test's own.
     */
    fun stopHost() {
        live.filter { !it.get().isDestroyed }.forEach { it.close() }
        live.clear()
        Schedulers.computation().shutdown()
        Schedulers.computation().start()
    }

    /** Launches MainActivity and follows the splash to the screen it opens. */
    fun launch(): Activity {
        var screen = start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        while (screen is MainActivity) screen = next()
        return screen
    }

    private val live = ArrayList<ActivityController<out Activity>>()

    /** Starts the activity an Intent names, as the host does. */
    fun start(intent: Intent): Activity {
        // CLEAR_TASK ends every screen below; a finished screen ends when the next one shows
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) live.forEach { it.close() }
        live.filter { it.get().isFinishing }.forEach { it.close() }
        live.removeAll { it.get().isDestroyed }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        live.add(controller)
        // a screen that starts another while it is created (a fresh Realm's initialData sends the
        // user to login) is covered at once by that one
        shadowOf(Looper.getMainLooper()).idle()
        return drainAppIntents()?.let { start(it) } ?: controller.get()
    }

    /** Waits for the app to start activities and starts the last one, the one on top. */
    fun next(timeoutMs: Long = 30_000): Activity = start(nextIntent(timeoutMs))

    fun nextIntent(timeoutMs: Long = 30_000): Intent {
        var last: Intent? = null
        waitUntil(timeoutMs) { last = drainAppIntents(); last != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return drainAppIntents() ?: last!!
    }

    /** The last of the started intents that open one of the app's screens; others (the
     *  libraries' own helper screens, the system's permission dialog) are the host's business. */
    private fun drainAppIntents(): Intent? {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        var last: Intent? = null
        while (true) {
            val i = shadow.nextStartedActivity ?: return last
            if (i.component?.className?.startsWith("my.net.pelvotro.vpaguard.") == true) last = i
        }
    }

    /** Lets the main looper and the app's background work run until [done] holds. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        val looper = shadowOf(Looper.getMainLooper())
        while (true) {
            looper.idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Logs in through the login screen as the seeded guard and returns the dashboard. */
    fun loginAsGuard(): Activity {
        val login = launch()
        fill(login, R.id.activity_new_login_username_base_input, USERNAME)
        fill(login, R.id.activity_new_login_password_base_input, PASSWORD)
        login.findViewById<View>(R.id.activity_new_login_submit_button).performClick()
        return next()
    }

    fun fill(activity: Activity, id: Int, text: String) {
        (activity.findViewById<View>(id) as my.net.pelvotro.genietemplate.Input.BaseTextInput).setTextValue(text)
    }

    /** A table of the stand-in server's state (stubs/server/Store), as the server holds it. */
    @Suppress("UNCHECKED_CAST")
    fun table(name: String): MutableMap<String, JsonObject> {
        val store = ApiServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val tables = store.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(store)
        return (tables as Map<String, MutableMap<String, JsonObject>>).getValue(name)
    }

    /** A request to the server as the seeded guard from another phone, which logs in first. */
    fun serverAsGuard(request: Request.Builder): JsonObject {
        val http = OkHttpClient()
        val login = RequestBody.create(MediaType.parse("application/json"), """{"username":"$USERNAME","password":"$PASSWORD"}""")
        val token = JsonParser.parseString(http.newCall(Request.Builder().url(server.baseUrl() + "oauth").post(login).build())
            .execute().body()!!.string()).asJsonObject["access_token"].asString
        return JsonParser.parseString(http.newCall(request.header("Authorization", "Bearer $token").build()).execute().body()!!.string()).asJsonObject
    }

    /** A moment as the server writes it, in the estate's zone (not the device's). */
    fun estateTime(millis: Long): String = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        .withZone(ZoneId.of(TIME_ZONE)).format(Instant.ofEpochMilli(millis))

    /** The texts a person sees on the activity's screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** The texts a person sees in [v] and the views inside it, in layout order. */
    fun visibleTexts(v: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(v)
        return out
    }
}
