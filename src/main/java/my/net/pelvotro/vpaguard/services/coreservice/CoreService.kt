/*
 * Runs as a sticky foreground service that, on its first start, posts an ongoing notification and
 * starts LocationTrackService when CoreServiceUtil reports a stored panic detail. The shared
 * App.isCoreServiceRunning flag makes this setup happen once per service life: onStartCommand sets
 * it after setup and onDestroy clears it. Dependencies are injected from App.appComponent while
 * the object is constructed, so that component must exist before the system creates the service.
 */
package my.net.pelvotro.vpaguard.services.coreservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.service.coreservice.DaggerCoreServiceComponent
import my.net.pelvotro.vpaguard.di.module.service.coreservice.CoreServiceModule
import my.net.pelvotro.vpaguard.services.locationtrack.LocationTrackService
import my.net.pelvotro.vpaguard.views.base.App
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainActivity

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class CoreService : Service(), AnkoLogger{

    @Inject
    lateinit var coreServiceUtil: CoreServiceUtil

    /**
     * Injection runs in the constructor, before onCreate, so coreServiceUtil is ready when
     * onStartCommand first runs.
     */
    init {
        DaggerCoreServiceComponent
                .builder()
                .appComponent(App.appComponent)
                .coreServiceModule(CoreServiceModule())
                .build()
                .inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Later start requests find the flag set and skip setup, so the notification and the
        // tracking service are not started again until onDestroy resets it.
        if (!App.isCoreServiceRunning)
        {
            createNotificationBar()

            val isRunningPanicDetail = coreServiceUtil.checkRunningPanicDetail()
            info("isRunningPanicDetail: $isRunningPanicDetail")
            if (isRunningPanicDetail)
            {
                startService(Intent(this@CoreService, LocationTrackService::class.java))
            }

            App.isCoreServiceRunning = true
        }

        // START_STICKY asks the system to recreate the service and call onStartCommand again if
        // its process is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        App.isCoreServiceRunning = false
        super.onDestroy()
    }

    private fun createNotificationBar()
    {
        var channelId = ""
        // Notification channels exist only from Android O; on older versions NotificationCompat
        // ignores the builder's channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            channelId = getString(R.string.channel_id)
            val channelName = getString(R.string.channel_name)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.app_name)+" is currently running")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(PendingIntent.getActivity(this, 0 ,
                        Intent(this@CoreService, MainActivity::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .build()

        // FLAG_NO_CLEAR keeps the notification from being cleared by the user, and startForeground
        // with id 1 ties it to this service and keeps the service in the foreground.
        notification.flags = Notification.FLAG_NO_CLEAR
        startForeground(1, notification)
    }
}
