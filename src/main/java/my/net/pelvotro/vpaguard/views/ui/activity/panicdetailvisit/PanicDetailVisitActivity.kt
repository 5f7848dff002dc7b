/*
 * Shows a panic alert's details to a guard on a map. When the map is ready, the guard's last known
 * location is fetched and passed to the presenter. The presenter answers with loadData, carrying
 * the alert detail, a directions response and the same location, or with loadDataFailed and a
 * message. loadData draws the guard marker, the route steps and a status-coloured alert marker,
 * fills the bottom sheet, then fits the camera around every point it drew. The MapView receives
 * the activity's lifecycle calls, and a progress dialog covers the time the presenter is working.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit

import android.app.ProgressDialog
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import kotlinx.android.synthetic.main.activity_panic_detail_visit.*
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.panicdetailvisit.DaggerPanicDetailVisitActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.panicdetailvisit.PanicDetailVisitActivityModule
import my.net.pelvotro.vpaguard.model.google.direction.ResponseGoogleDirection
import my.net.pelvotro.vpaguard.model.panicdetail.ResponsePanicDetail
import my.net.pelvotro.vpaguard.utils.extensionfunction.STATUS_COLOR
import my.net.pelvotro.vpaguard.utils.extensionfunction.getStatusColor
import my.net.pelvotro.vpaguard.utils.extensionfunction.getTimeAgo
import my.net.pelvotro.vpaguard.utils.extensionfunction.showSnackbar
import my.net.pelvotro.vpaguard.utils.googledirections.PolyUtil
import my.net.pelvotro.vpaguard.views.base.BaseActivity

class PanicDetailVisitActivity:BaseActivity(),PanicDetailVisitView,OnMapReadyCallback {

    /**
     * Set in onActivityInject, which then attaches this activity as the presenter's view.
     */
    @Inject
    lateinit var presenter: PanicDetailVisitPresenter

    /**
     * Assigned only in onMapReady. loadData and the map listeners depend on it, so data loading
     * starts only from that callback.
     */
    private lateinit var googleMap: GoogleMap
    private lateinit var progressDialog: ProgressDialog
    /**
     * Controls the bottom sheet's peek height, which switches between 322 and 63 pixels.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panic_detail_visit)
        // getMapAsync answers later, so progressDialog, created on the next line, exists before
        // doLoadData can show it.
        initMapView(savedInstanceState)
        initProgressDialog()
        initToolbar()
        initBottomSheet()
    }

    override fun onResume() {
        // A MapView does not follow the activity lifecycle by itself, so each lifecycle event is
        // forwarded to it here and in onPause and onDestroy.
        map_view_location_activity_panic_detail_visit.onResume()
        super.onResume()
    }

    override fun onPause() {
        map_view_location_activity_panic_detail_visit.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        map_view_location_activity_panic_detail_visit.onDestroy()
        super.onDestroy()
    }

    /* Initialize the map view */
    private fun initMapView(savedInstanceState: Bundle?) {
        MapsInitializer.initialize(this)

        // The MapView must receive onCreate with the saved state before getMapAsync is requested.
        map_view_location_activity_panic_detail_visit.onCreate(savedInstanceState)
        map_view_location_activity_panic_detail_visit.getMapAsync(this)
    }

    private fun initBottomSheet() {
        val bottomSheet: View = bottom_sheet_activity_panic_detail_visit
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        mBottomSheetBehavior?.peekHeight = 322
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        // Restores the 322 peek whenever the sheet collapses or is dragged, which undoes the 63
        // set by a map tap.
        mBottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    mBottomSheetBehavior?.peekHeight = 322
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                mBottomSheetBehavior?.peekHeight = 322
            }

        })
    }

    /* Initialize the progress dialog */
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.please_wait))
        // Not cancelable, so it stays on screen until hideProgressDialog dismisses it on success
        // or failure.
        progressDialog.setCancelable(false)
    }

    /* Load the detail */
    private fun doLoadData(locationGuard: Location) {
        showProgressDialog()
        presenter.onLoadData(locationGuard)
    }

    /**
     * Called by the presenter after doLoadData. The guard marker and route are drawn even when
     * responsePanicDetail is null, but the camera moves only when the detail is present.
     */
    override fun loadData(responsePanicDetail: ResponsePanicDetail?, responseGoogleDirection: ResponseGoogleDirection, locationGuard: Location) {
        hideProgressDialog()


        // Gathers the guard position, every decoded route point and the alert position. The guard
        // point is always added, so build() never sees an empty builder.
        val builderBound = LatLngBounds.Builder()

        val latLngGuard = LatLng(locationGuard.latitude,locationGuard.longitude)
        googleMap.addMarker(MarkerOptions().position(latLngGuard).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)))
        builderBound.include(latLngGuard)

        // Only the first leg of the first route is drawn. An empty routes or legs list skips the
        // route entirely.
        if (responseGoogleDirection.routes.isNotEmpty()){
            if (responseGoogleDirection.routes[0].legs.isNotEmpty()){

                for (step in responseGoogleDirection.routes[0].legs[0].steps){
                    // Each step is decoded from its points string, and every decoded point widens
                    // the bounds so the whole route stays in view.
                    val polylineRoute = PolyUtil.decode(step.polyline.points)

                    for (latLng in polylineRoute){
                        builderBound.include(latLng)
                    }

                    val polyLineOptions =
                        PolylineOptions().addAll(polylineRoute).color(Color.BLUE).width(10.0F)

                    googleMap.addPolyline(polyLineOptions)
                }


            }
        }

        if (responsePanicDetail != null){

            status_activity_panic_detail.text = responsePanicDetail.panicAlertStatus
            status_activity_panic_detail.setTextColor(Color.parseColor(getStatusColor(responsePanicDetail.panicAlertStatus,STATUS_COLOR.PANIC)))

            // A null lastName appends a single space, so a first name of "ALI" with no last name
            // becomes "ALI" followed by two spaces. Case is converted with the default locale.
            fullname_activity_panic_detail.text = (responsePanicDetail.userProfile.firstName+" "+(responsePanicDetail.userProfile.lastName?:" ")).toUpperCase()
            address_activity_panic_detail.setTitleText(getString(R.string.address))
            address_activity_panic_detail.setSubtitleText(responsePanicDetail.userProfile.address?:"-EMPTY-")
            unit_activity_panic_detail.setTitleText(getString(R.string.unit_number))
            unit_activity_panic_detail.setSubtitleText(responsePanicDetail.userProfile.unitNumber?:"-EMPTY-")
            phone_activity_panic_detail.setTitleText(getString(R.string.phone))
            phone_activity_panic_detail.setSubtitleText(responsePanicDetail.userProfile.phone?:"-EMPTY-")
            // The pattern expects a numeric zone offset such as +0800. A createdAt that does not
            // match makes parse throw a ParseException.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US)
            val parsedDate = simpleDateFormat.parse(responsePanicDetail.createdAt)
            time_activity_panic_detail.text = getTimeAgo(parsedDate.time)

            email_activity_panic_detail.setTitleText(getString(R.string.email))
            email_activity_panic_detail.setSubtitleText(responsePanicDetail.userProfile.email?:"-EMPTY-")
            email_activity_panic_detail.getSubtitleText().maxLines = 5
            email_activity_panic_detail.getSubtitleText().textAlignment = View.TEXT_ALIGNMENT_TEXT_END


            val latUser = responsePanicDetail.latitude.toDouble()
            val lonUser = responsePanicDetail.longitude.toDouble()

            val latLngUser = LatLng(latUser,lonUser)
            val status = responsePanicDetail.panicAlertStatus
            val markerOptionUser = MarkerOptions().position(latLngUser)

            builderBound.include(latLngUser)

            // Status is matched ignoring case. Any status other than these three leaves the
            // default marker icon.
            when {
                status.equals("Triggered",true) ->{
                    markerOptionUser.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                }
                status.equals("Resolved",true) ->{
                    markerOptionUser.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                }
                status.equals("Visited",true) ->{
                    markerOptionUser.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
                }
            }
            googleMap.addMarker(markerOptionUser)

            val displayMetrics = resources.displayMetrics

            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            // The padding is 60% of the shorter screen side. For example, on a 1080x1920 screen
            // min(1080,1920)*0.6 gives 648 pixels.
            val padding = (min(width,height) * 0.6).toInt()
            // Passing the width and height explicitly lets bounds be applied using the screen's
            // pixel size.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builderBound.build(),width,height,padding))

        }

    }

    override fun onError() {

    }

    /**
     * Dismisses the dialog before the snackbar is shown, so the message is not left behind a
     * blocking dialog.
     */
    override fun loadDataFailed(message: String?) {
        hideProgressDialog()
        showSnackbar(this,message)
    }


    private fun showProgressDialog(){
        // Skips showing the dialog while the activity is finishing. The isShowing check stops the
        // dialog being shown twice.
        if (!isFinishing){
            if (!progressDialog.isShowing){
                progressDialog.show()
            }
        }
    }

    private fun hideProgressDialog(){
        // Mirrors showProgressDialog: it dismisses the dialog only when it is showing and the
        // activity is not finishing.
        if (!isFinishing){
            if (progressDialog.isShowing){
                progressDialog.dismiss()
            }
        }
    }

    private fun initToolbar() {
        toolbar_detail_wrapper_visit.title = "Panic Visit"
        toolbar_detail_wrapper_visit.navigationIcon = ContextCompat.getDrawable(this,R.drawable.ic_chevron_left_white)
        toolbar_detail_wrapper_visit.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onActivityInject() {
        // Builds the Dagger component from the app component and this screen's module, then
        // injects. attachView must come after inject, because presenter is unset until then.
        DaggerPanicDetailVisitActivityComponent.builder().appComponent(getAppComponent()).panicDetailVisitActivityModule(PanicDetailVisitActivityModule()).build().inject(this)
        presenter.attachView(this)
    }

    /**
     * This is the entry point of the loading flow. It stores the map, enables the my-location
     * layer and requests the last known location.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        googleMap.uiSettings.isMyLocationButtonEnabled = true
        // Enabling the my-location layer needs location permission already granted. Without it the
        // Maps SDK throws a SecurityException.
        this.googleMap.isMyLocationEnabled = true

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // A null last location loads nothing and shows no progress dialog, leaving only the empty
        // map.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(object : OnSuccessListener<Location>{
            override fun onSuccess(location: Location?) {
                if (location != null){
                    doLoadData(location)
                }
            }
        })

        this.googleMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener{
            override fun onMapClick(latLng: LatLng) {
                // Tapping the map lowers the sheet to a 63 pixel peek. The next slide or collapse
                // puts it back to 322.
                mBottomSheetBehavior?.peekHeight = 63
            }
        })

    }


}
