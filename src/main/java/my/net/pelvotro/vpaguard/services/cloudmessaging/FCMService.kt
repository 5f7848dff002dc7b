/*
 * Receives Firebase Cloud Messaging data messages and acts on each one by the "type" entry of its
 * data map, which is matched without regard to case. A panic is saved and announced. A resolved
 * panic updates stored data and stops location tracking. Four other types each post a plain
 * notification that opens a matching screen. Panic and resolved-panic messages both reach
 * createNotificationBar after a five second delay on the main thread, and share its fixed channel
 * and notification id. Stored panic data, patrol status, last activity and the token all go
 * through the injected fcmServiceUtils, and messages with empty data or an unmatched type do
 * nothing.
 */
package my.net.pelvotro.vpaguard.services.cloudmessaging

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Random
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.service.cloudmessaging.DaggerFCMServiceComponent
import my.net.pelvotro.vpaguard.di.module.service.cloudmessaging.FCMServiceModule
import my.net.pelvotro.vpaguard.services.locationtrack.LocationTrackService
import my.net.pelvotro.vpaguard.storage.db.panic.DbPanic
import my.net.pelvotro.vpaguard.views.base.App
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetail.PanicDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit.PanicDetailVisitActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListActivity

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.jetbrains.anko.intentFor

/**
 * Runs as the app's Firebase messaging service. AnkoLogger supplies the info calls, which log
 * under this class's tag.
 */
class FCMService : FirebaseMessagingService(), AnkoLogger {
    /**
     * Filled by the Dagger component in init. Every branch that touches panic data, patrol status
     * or last activity goes through it, as does onNewToken, so it must be set before either
     * callback runs.
     */
    @Inject
    lateinit var fcmServiceUtils: FCMServiceUtils

    /**
     * Injection runs when the service object is constructed, not in onCreate, so App.appComponent
     * must already exist at that point. A new module instance is built for each service instance.
     */
    init {
        DaggerFCMServiceComponent.builder()
            .appComponent(App.appComponent)
            .fCMServiceModule(FCMServiceModule())
            .build()
            .inject(this)
    }

    /**
     * Each branch repeats the isNotEmpty check. data["type"].toString() gives the text "null" when
     * the key is absent, and that matches no branch. For example, "PANIC" and "panic" both take
     * the first branch.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("onMessageReceived", "type : " + remoteMessage.data["type"])
        if (
            remoteMessage.data.isNotEmpty() &&
            remoteMessage.data["type"].toString().equals("panic", true)
        ) {
            // createAt is the receipt time on this device, not a time carried in the message. The
            // type is stored as "Panic" whatever its case, as the notification and dashboard match it.
            val dbPanic = DbPanic(
                title = remoteMessage.data["title"].toString(),
                body = remoteMessage.data["body"].toString(),
                type = "Panic",
                uuid = remoteMessage.data["uuid"].toString(),
                createdAt = System.currentTimeMillis(),
                notificationUuid = remoteMessage.data["notificationUuid"].toString()
            )
            // These fields are copied out so the delayed lambda uses the values that were saved. A
            // missing title, body, uuid or notificationUuid is stored as the text "null", because
            // toString on a null map value yields it.
            val uuid = dbPanic.uuid
            val title = dbPanic.title
            val body = dbPanic.body
            val type = dbPanic.type
            info("dbPanic: $dbPanic")
            // The record is handed to fcmServiceUtils before the notification and broadcast are
            // scheduled.
            fcmServiceUtils.onSaveDataPanic(dbPanic)
            // just emits on the io scheduler, and delay waits five seconds on RxJava's computation
            // scheduler. observeOn then runs the notification and the broadcast on the main
            // thread.
            Observable.just(true).delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The type is always "Panic" here, so the tap opens PanicDetailActivity with
                    // the patrol status and this uuid.
                    createNotificationBar(uuid, title, body, type)

                    /**
                     * Notify local listeners that a panic message was received
                     */
                    val intent = Intent(FCM_ACCEPTED)
                    // Sent in-process only, so only receivers registered with
                    // LocalBroadcastManager for FCM_ACCEPTED see it. The intent carries no extras.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
        } else if (
            remoteMessage.data.isNotEmpty() &&
            remoteMessage.data["type"].toString().equals("PanicResolved", true)
        ) {
            info("update type dbPanic to resolved")
            // uuid and notificationUuid select the stored panic that onUpdateTypeDataPanic
            // updates. As above, a missing key becomes the text "null".
            val uuid: String = remoteMessage.data["uuid"].toString()
            val notificationUuid: String = remoteMessage.data["notificationUuid"].toString()
            // The result may be null, so the values below are nullable and fall back to
            // placeholder text in the delayed notification.
            val dbPanic = fcmServiceUtils.onUpdateTypeDataPanic(uuid, notificationUuid)
            val title = dbPanic?.title
            val body = dbPanic?.body
            val panicType = dbPanic?.type

            // Location tracking stops at once, before the five second delay.
            stopService(Intent(this, LocationTrackService::class.java))
            // The saved last activity and panic-detail uuid are cleared unless the last recorded
            // screen is PatrolAuditLocationActivity.
            if (fcmServiceUtils.getLastActivity() != PatrolAuditLocationActivity::class.java.name) {
                fcmServiceUtils.onClearLastActivityAndUuidPanicDetail()
            }

            Observable.just(true).delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With no stored record the notification reads "Empty Title" and "Empty Body
                    // (Empty Type)". Because that type is neither "Panic" nor "Resolved", tapping
                    // it opens MainActivity.
                    createNotificationBar(
                        uuid, title ?: "Empty Title", body ?: "Empty Body", panicType ?: "Empty Type"
                    )
                    // Read after the delay, so it reflects the screen in front five seconds after
                    // the message arrived, not at arrival.
                    val currentForegroundActivity = App.foregroundActivity
                    info("foregroundActivity: $currentForegroundActivity")

                    currentForegroundActivity?.let {
                        // The app moves only when PanicDetailVisitActivity is in front; any other
                        // screen, or none, is left alone. CLEAR_TASK together with NEW_TASK drops
                        // the existing task, so Back cannot return to the visit screen.
                        if (it::class.java.name.equals(PanicDetailVisitActivity::class.java.name, true)) {
                            val intent = intentFor<DashboardActivity>().apply {
                                addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                        }
                    }
                }
        } else if (
            remoteMessage.data.isNotEmpty() &&
            remoteMessage.data["type"].toString().equals("RequestApproved", true)
        ) {
            val title = remoteMessage.data["title"].toString()
            val body = remoteMessage.data["body"].toString()
            val uuid = remoteMessage.data["uuid"].toString()
            // The channel name and id come from resources and are shared by all four
            // plain-notification branches, so all of them post to one channel.
            val channelName = getString(R.string.channel_name)
            val channelId = getString(R.string.channel_id)

            // The uuid travels as an extra for TaskListActivity. NEW_TASK is required because a
            // service has no activity task to start into.
            val intent = Intent(this, TaskListActivity::class.java).apply {
                this.addFlags(FLAG_ACTIVITY_NEW_TASK)
                // Pass the string to next activity
                this.putExtra("uuid", uuid)
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, a later RequestApproved message
            // replaces the uuid extra in any pending intent still held by an earlier one.
            val contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createNotificationChannel on an id that already exists keeps the lights and
                // vibration it was first created with. Changes here therefore apply only when the
                // channel does not exist yet.
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                    // The pattern alternates wait and vibrate times, starting with a wait: 100 ms
                    // pause, 200 ms buzz, 300 ms pause, and so on, 2800 ms in total.
                    vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
                }
                notificationBuilder.let { it.setChannelId(channelId) }
                notificationManager.createNotificationChannel(channel)
            }
            // Notification id 0 is shared by all four plain branches, so each of these
            // notifications replaces whichever of them is showing. Panic notifications use 121 and
            // are not affected.
            notificationManager.notify(0, notificationBuilder.build())
        } else if (
            remoteMessage.data.isNotEmpty() &&
            remoteMessage.data["type"].toString().equals("SecurityCheckingCompleted", true)
        ) {
            val title = remoteMessage.data["title"].toString()
            val body = remoteMessage.data["body"].toString()
            // Foreground means a process named after this package at IMPORTANCE_FOREGROUND. In
            // that case PatrolAuditLocationActivity replaces the current task, with the
            // broadcastMessage extra set.
            if (appInForeground(this)) {
                val intent = Intent(this, PatrolAuditLocationActivity::class.java).apply {
                    this.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    this.putExtra("broadcastMessage", true)
                }
                startActivity(intent)
            } else {
                // Otherwise the flag is kept as the int 1 under "BroadcastMessage" in the
                // "broadcastMessage" preferences file. If baseContext is null nothing is stored,
                // and apply writes asynchronously.
                val prefs = this.baseContext?.getSharedPreferences("broadcastMessage", Context.MODE_PRIVATE)
                val editor = prefs?.edit()
                editor?.putInt("BroadcastMessage", 1)
                editor?.apply()
            }
            // The notification is posted in both cases and opens DashboardActivity, whatever the
            // foreground check found.
            val channelName = getString(R.string.channel_name)
            val channelId = getString(R.string.channel_id)
            val intent = Intent(this, DashboardActivity::class.java).apply {
                this.addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
            val contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                    vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
                }
                notificationBuilder.let { it.setChannelId(channelId) }
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.notify(0, notificationBuilder.build())
        } else if (
            remoteMessage.data.isNotEmpty() &&
            remoteMessage.data["type"].toString().equals("Task", true)
        ) {
            val title = remoteMessage.data["title"].toString()
            val body = remoteMessage.data["body"].toString()
            val uuid = remoteMessage.data["uuid"].toString()
            val channelName = getString(R.string.channel_name)
            val channelId = getString(R.string.channel_id)

            // TaskOfficerListActivity is started without extras.
            val intent = Intent(this, TaskOfficerListActivity::class.java).apply {
                this.addFlags(FLAG_ACTIVITY_NEW_TASK)
            }

            val contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                    vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
                }
                notificationBuilder.let { it.setChannelId(channelId) }
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.notify(0, notificationBuilder.build())
        } else if (
            remoteMessage.data.isNotEmpty() &&
            remoteMessage.data["type"].toString().equals("Complain", true)
        ) {
            val title = remoteMessage.data["title"].toString()
            val body = remoteMessage.data["body"].toString()
            val channelName = getString(R.string.channel_name)
            val channelId = getString(R.string.channel_id)
            val intent = Intent(this, ComplainDetailActivity::class.java).apply {
                this.addFlags(FLAG_ACTIVITY_NEW_TASK)
                // The raw map value is passed here, so a missing uuid gives a null complainId
                // extra rather than the text "null".
                this.putExtra("complainId", remoteMessage.data["uuid"])
            }

            val contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                    vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
                }
                notificationBuilder.let { it.setChannelId(channelId) }
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    /**
     * Builds the alarm notification for panic and resolved-panic messages, with the sound taken
     * from the raw alarm resource through an android.resource URI. The type chooses the screen a
     * tap opens and is shown in brackets after the body. For example, body "Help needed" with type
     * "Panic" gives "Help needed (Panic)".
     */
    fun createNotificationBar(uuidPanic: String, title: String, body: String, type: String) {
        val url = "android.resource://" + packageName + "/" + R.raw.alarm
        val soundUri: Uri = Uri.parse(url)

        // A fresh 10-character id on each call. From O onward the builder's channel is replaced
        // with PANIC_CHANNEL_ID below.
        val channelId = generateRandomString(10)
        info("panic type : $type")
        // Matching here is exact and case-sensitive; a panic arrives here as "Panic". Any other
        // type, such as "Empty Type", opens MainActivity.
        val activityIntent: Intent = when (type) {
            "Panic" -> intentFor<PanicDetailActivity>().apply {
                addFlags(FLAG_ACTIVITY_NEW_TASK)
                // Patrol status is read when the notification is built, five seconds after the
                // message, and passed on as isPatrol.
                val isPatrolStatus = fcmServiceUtils.getPatrolStatus()
                this.putExtra("isPatrol", isPatrolStatus)
                this.putExtra("uuidPanic", uuidPanic)
            }
            "Resolved" -> intentFor<PanicDetailActivity>().apply {
                addFlags(FLAG_ACTIVITY_NEW_TASK)
                this.putExtra("uuidPanic", uuidPanic)
            }
            else -> intentFor<MainActivity>().apply {
                addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, a newer panic's uuidPanic and isPatrol
        // replace those held in an earlier PanicDetailActivity pending intent.
        val contentIntent: PendingIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText("$body ($type)")
            .setContentIntent(contentIntent)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            .setSound(soundUri)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher_round)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From O onward, sound, vibration and lights come from the channel, so setDefaults and
        // setSound on the builder act only below O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()

            // One fixed channel for panic notifications, carrying the custom alarm sound
            val channelIdBaru = PANIC_CHANNEL_ID
            val channelName = getString(R.string.channel_name)
            // Like the sound, lightColor and lockscreenVisibility are fixed once
            // panic_alarm_channel first exists. VISIBILITY_PRIVATE hides the content on a secure
            // lock screen.
            val channelBaru = NotificationChannel(channelIdBaru, channelName, NotificationManager.IMPORTANCE_HIGH)
            channelBaru.lightColor = Color.GREEN
            channelBaru.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            // A channel's sound is fixed once the channel exists, so this applies when the channel
            // is first created. Below O the sound comes from setSound on the builder.
            channelBaru.setSound(soundUri, audioAttributes)
            notificationBuilder.let {
                it.setChannelId(channelIdBaru)
            }
            notificationManager.createNotificationChannel(channelBaru)
        }

        // The fixed id 121 means a newer panic or resolved notification replaces the one already
        // shown instead of stacking.
        notificationManager.notify(121, notificationBuilder.build())
    }

    /**
     * Called when Firebase issues or rotates the token; storing it is left to fcmServiceUtils.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        fcmServiceUtils.onSaveNewTokenFcm(token)
    }

    /**
     * Returns false when the system gives no process list. Otherwise it returns true only for a
     * process whose name equals the package name at IMPORTANCE_FOREGROUND. A process with a
     * different name, or one that is merely visible, does not count.
     */
    private fun appInForeground(context: Context): Boolean {
        val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> =
            activityManager.runningAppProcesses ?: return false
        runningAppProcesses.forEach {
            if (it.processName.equals(context.packageName) && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return true
        }
        return false
    }

    /**
     * Draws len characters uniformly from the 62 letters and digits: len 10 gives ten characters
     * and len 0 gives an empty string. Random is not seeded, so results differ between calls.
     */
    private fun generateRandomString(len: Int): String {
        val rand = Random()
        val ALPHA_NUM = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        var randomstring = ""
        for (i in 0 until len) {
            randomstring += ALPHA_NUM[rand.nextInt(ALPHA_NUM.length)]
        }
        return randomstring
    }

    companion object {
        /**
         * Action of the local broadcast sent after a panic notification; receivers register for
         * this exact string.
         */
        const val FCM_ACCEPTED = "my.net.pelvotro.vpaguard.services.cloudmessaging.FCM_ACCEPTED"

        /**
         * Fixed id of the panic alarm channel on O and later, so all panic and resolved
         * notifications share one channel and its sound.
         */
        private const val PANIC_CHANNEL_ID = "panic_alarm_channel"
    }
}
