/*
 * Polls the fused location provider every five seconds and forwards each non-null fix to
 * LocationTrackServiceUtils for upload. onCreate calls getLocation, which connects a
 * GoogleApiClient and schedules a Timer. Each tick asks for the last known location, and the
 * success callback stores it in location, sets canGetLocation and copies latitude, longitude and
 * altitude before sending them. onStartCommand does no work, so repeated start requests do not
 * schedule more timers, and onDestroy disconnects the client and cancels the timer, ending the
 * polling.
 */
package my.net.pelvotro.vpaguard.services.locationtrack

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import my.net.pelvotro.vpaguard.di.component.service.locationtrack.DaggerLocationTrackServiceComponent
import my.net.pelvotro.vpaguard.di.module.service.locationtrack.LocationTrackServiceModule
import my.net.pelvotro.vpaguard.views.base.App

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class LocationTrackService : Service(), AnkoLogger, GoogleApiClient.ConnectionCallbacks {

    /**
     * Both the first delay and the period of the polling timer, in milliseconds.
     */
    private val minTimeBetweenUpdates: Long = 5000
    private lateinit var timer: Timer
    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var locationManager: LocationManager
    lateinit var location: Location
    /**
     * True after the last poll returned a location, false after it returned none; read through
     * canGetLocation().
     */
    internal var canGetLocation = false
    /**
     * The getter refreshes the stored value from location on each read, so it follows the latest
     * fix; only this service writes it.
     */
    var latitude: Double = 0.0
        get() {
            if (location != null) {
                field = location!!.latitude
            }
            return field
        }
        private set
    var longitude: Double = 0.0
        get() {
            if (location != null) {
                field = location!!.longitude
            }
            return field
        }
        private set
    var altitude: Double = 0.0
        get() {
            if (location != null) {
                field = location!!.altitude
            }
            return field
        }
        private set

    @Inject
    lateinit var locationTrackServiceUtils: LocationTrackServiceUtils

    /**
     * Injection runs in the constructor so locationTrackServiceUtils is set before onCreate starts
     * polling.
     */
    init {
        DaggerLocationTrackServiceComponent
                .builder()
                .appComponent(App.appComponent)
                .locationTrackServiceModule(LocationTrackServiceModule())
                .build()
                .inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        getLocation()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop updating location in new Google API
        if (googleApiClient!!.isConnected()) {
            googleApiClient!!.disconnect()
        }
        // stop updating using Timer class
        if (timer != null) {
            timer!!.cancel()
        }
    }

    private fun getLocation() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        googleApiClient = GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .build()
        googleApiClient!!.connect()

        timer = Timer()
        // run executes on the Timer's background thread, while the success listener, added without
        // an executor, is called on the main thread, so location and the coordinate fields are
        // written there.
        val timerTask = object : TimerTask() {
            override fun run() {
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@LocationTrackService)

                fusedLocationProviderClient.lastLocation
                        .addOnSuccessListener(object : OnSuccessListener<Location> {
                            override fun onSuccess(lastLocation: Location?) {
                                // The last known location can be null, for example when no fix is
                                // cached; then nothing is sent and canGetLocation drops to false
                                // until a later tick succeeds.
                                if (lastLocation != null)
                                {
                                    location = lastLocation
                                    canGetLocation = true

                                    latitude = location!!.latitude
                                    longitude = location!!.longitude
                                    altitude = location!!.altitude
                                    info("latitude: $latitude & longitude: $longitude & altitude: $altitude")

                                    locationTrackServiceUtils.onSendUpdateLocationGuard(latitude, longitude, altitude)
                                }
                                else
                                {
                                    canGetLocation = false
                                }
                            }
                        })
            }
        }
        // Fixed-rate scheduling runs the task first after 5000 ms and then every 5000 ms, e.g. at
        // 5 s, 10 s and 15 s after onCreate; each run only queues a request, so slow replies do
        // not delay later ticks.
        timer!!.scheduleAtFixedRate(timerTask, minTimeBetweenUpdates, minTimeBetweenUpdates)
    }

    fun canGetLocation(): Boolean {
        return canGetLocation
    }

    override fun onConnected(bundle: Bundle?) {
        if (!googleApiClient!!.isConnected()) {

            googleApiClient!!.connect()
        }
    }

    override fun onConnectionSuspended(i: Int) {
    }
}
