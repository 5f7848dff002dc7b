/*
 * Covers the app's non-panic behaviour: pushes that open other screens, a patrol completed by an
 * admin in the foreground and in the background, sending a new push token, and refreshing an
 * expired access token. It also checks the WebSocket client against a one-shot local server.
 * Pushes, notifications and server queries go through the helpers in PanicTest's file.
 */
package my.net.pelvotro.vpaguard.panic

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Notification
import android.content.Intent
import java.net.InetAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import my.net.pelvotro.vpaguard.AppStart
import my.net.pelvotro.vpaguard.AppTest
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.utils.websocket.Client
import my.net.pelvotro.vpaguard.utils.websocket.Listener
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetail.PanicDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Pushes other than a panic, the push token, the access-token refresh and the WebSocket client. */
class PushTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun pushesNotifyAndOpenTheirScreens() {
        AppStart.loginAsGuard()
        // Each triple is a push type, the screen its notification must open and the extra that
        // must carry the uuid; Task carries none.
        for ((type, screen, key) in listOf(Triple("RequestApproved", TaskListActivity::class.java, "uuid"),
                Triple("Task", TaskOfficerListActivity::class.java, null), Triple("Complain", ComplainDetailActivity::class.java, "complainId"))) {
            push("type" to type, "title" to "T-$type", "body" to "B", "uuid" to "u-$type")
            // Non-panic notifications are read under id 0, so each loop pass reads the one its own
            // push just posted.
            val shown = notification(0)!!
            assertEquals("T-$type", shown.extras.getString(Notification.EXTRA_TITLE))
            val tap = shadowOf(shown.contentIntent).savedIntent
            assertEquals(screen.name, tap.component!!.className)
            key?.let { assertEquals("u-$type", tap.getStringExtra(it)) }
        }
    }

    @Test fun patrolCompletedByAdminInForeground() {
        AppStart.loginAsGuard()
        push("type" to "SecurityCheckingCompleted", "title" to "Patrol", "body" to "Done")
        // In the foreground the push opens the patrol screen at once and shows the
        // complete_by_admin dialog there.
        assertEquals(PatrolAuditLocationActivity::class.java, AppStart.next().javaClass)
        assertEquals(app.getString(R.string.complete_by_admin), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals(DashboardActivity::class.java.name, shadowOf(notification(0)!!.contentIntent).savedIntent.component!!.className)
    }

    @Test fun patrolCompletedByAdminInBackgroundShowsOnNextScreen() {
        val dashboard = AppStart.loginAsGuard()
        // Marks the app's process as cached, so the app sees itself as in the background.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName; importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        push("type" to "SecurityCheckingCompleted", "title" to "Patrol", "body" to "Done")
        // In the background no screen is started; the notice waits until the next screen opens.
        assertNull(shadowOf(app).peekNextStartedActivity())
        openList(dashboard)
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.complete_by_admin), shadowOf(notice).title)
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the notice starts a screen flagged with BroadcastMessage.
        assertTrue(AppStart.nextIntent().getBooleanExtra("BroadcastMessage", false))
    }

    @Test fun newPushTokenIsSentWhenLoggedIn() {
        AppStart.loginAsGuard()
        // A new token while logged in must reach the server, where api/me shows it as firebaseId.
        fcm().onNewToken("token-2")
        AppStart.waitUntil { server("api/me").optString("firebaseId") == "token-2" }
    }

    @Test fun refusedAccessTokenIsRefreshedAndRetried() {
        AppStart.loginAsGuard()
        val prefs = app.getSharedPreferences("PREF_DATA", 0)
        val refresh = prefs.getString("refreshToken", "")
        // Breaks the stored access token; the token upload must then refresh it and retry, leaving
        // a new refresh token.
        prefs.edit().putString("accessToken", "expired-token").commit()
        fcm().onNewToken("token-3")
        AppStart.waitUntil { server("api/me").optString("firebaseId") == "token-3" }
        assertNotEquals(refresh, prefs.getString("refreshToken", ""))

        // With the refresh token also refused, the detail screen must show the server's
        // invalid-token message instead.
        prefs.edit().putString("accessToken", "expired-token").putString("refreshToken", "revoked").commit()
        val detail = AppStart.start(Intent(app, PanicDetailActivity::class.java).putExtra("uuidPanic", "ba000000-0000-4000-8000-000000000001"))
        AppStart.waitUntil { "The access token provided is invalid" in AppStart.visibleTexts(detail) }
    }

    @Test fun webSocketClientHandsOnFramesAndFailures() {
        // Binds a free local port with a backlog of one; the test's server thread accepts a single
        // connection.
        val socket = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        val head = LinkedBlockingQueue<List<String>>()
        thread(isDaemon = true) {
            val s = socket.accept()
            // Reads the request head up to its empty line and hands it to the test through head.
            val lines = s.getInputStream().bufferedReader().let { r -> generateSequence { r.readLine() }.takeWhile { it.isNotEmpty() }.toList() }
            head.add(lines)
            val key = lines.first { it.startsWith("Sec-WebSocket-Key:", true) }.substringAfter(":").trim()
            // Builds the handshake's accept value: the client's key joined with the protocol's
            // fixed GUID, hashed with SHA-1 and Base64-encoded.
            val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
            // The reply completes the upgrade and sends one final, unmasked text frame whose
            // length byte 5 matches "hello".
            s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray() + byteArrayOf(0x81.toByte(), 5) + "hello".toByteArray())
        }
        // Maps both callbacks onto one queue, prefixed so a test can tell frames from failures.
        fun listen(into: LinkedBlockingQueue<String>) = object : Listener {
            override fun onReceipt(message: String?) { into.add("frame $message") }
            override fun onFailed(message: String?) { into.add("failed $message") }
        }
        val frames = LinkedBlockingQueue<String>()
        Client("ws://127.0.0.1:${socket.localPort}/").connect(listen(frames))
        assertEquals("frame hello", frames.poll(10, TimeUnit.SECONDS))
        // The client must have asked for the wamp subprotocol in its handshake.
        assertTrue(head.poll()!!.contains("Sec-WebSocket-Protocol: wamp"))

        val refused = LinkedBlockingQueue<String>()
        // Points the client at a path the test server does not serve as a WebSocket, so the
        // handshake fails and the server's reason reaches onFailed.
        Client(AppStart.server.baseUrl().replace("http", "ws") + "socket").connect(listen(refused))
        assertEquals("failed Not Found", refused.poll(10, TimeUnit.SECONDS))
    }
}
