/*
 * Shows one panic alert's details, marks its location on a map and, for non-patrol users, lets
 * them start a visit to it. onCreate reads the intent, sets up the UI and the MapView, then asks
 * the presenter to load the alert by uuidPanic. The data request ends in loadData or
 * loadDataFailed, and the visit request ends in visit or visitFailed. The map and the data can
 * arrive in either order, so the marker is parked in pendingMarker until onMapReady can place it.
 * The MapView only works if every activity lifecycle event is forwarded to it.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.panicdetail

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_panic_detail_new.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.panicdetail.DaggerPanicDetailActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.panicdetail.PanicDetailActivityModule
import my.net.pelvotro.vpaguard.model.panicdetail.ResponsePanicDetail
import my.net.pelvotro.vpaguard.services.locationtrack.LocationTrackService
import my.net.pelvotro.vpaguard.utils.extensionfunction.STATUS_COLOR
import my.net.pelvotro.vpaguard.utils.extensionfunction.getStatusColor
import my.net.pelvotro.vpaguard.utils.extensionfunction.getTimeAgo
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.invisible
import my.net.pelvotro.vpaguard.utils.extensionfunction.showSnackbar
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit.PanicDetailVisitActivity

import org.jetbrains.anko.alert
import org.jetbrains.anko.intentFor

class PanicDetailActivity : BaseActivity(), PanicDetailView, OnMapReadyCallback, View.OnClickListener {

    /**
     * Filled by onActivityInject, which also attaches this view. doLoadData and onClick both call
     * into it.
     */
    @Inject
    lateinit var presenter: PanicDetailPresenter
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var progressDialog: ProgressDialog
    private lateinit var googleMap: GoogleMap
    /**
     * A marker built before the map was ready. onMapReady places it once and then clears it.
     */
    private var pendingMarker: MarkerOptions? = null
    /**
     * Both IDs are set to empty strings in doLoadData before any response arrives. uuidPanicDetail
     * takes the response uuid and is the ID sent when a visit starts.
     */
    private lateinit var uuidPanic: String
    private lateinit var uuidPanicDetail: String
    /**
     * When true, the visit button gets no click listener, and loadData never makes it visible.
     */
    private var isPatrol = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panic_detail_new)

        // Read before initListeners because that method depends on it. The progress dialog is
        // likewise created before doLoadData shows it.
        this.isPatrol = this.intent.getBooleanExtra("isPatrol", false)

        initToolbar()
        initProgressDialog()
        initListeners()
        initBottomSheet()
        initMapView(savedInstanceState)
        doLoadData()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    private fun initListeners() {
        if (!isPatrol) {
            button_visit_activity_panic_detail.setOnClickListener(this)
        }
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // Initialises the Maps SDK before the MapView is used.
        MapsInitializer.initialize(this)

        // Passing savedInstanceState lets the MapView restore its own state. The map itself
        // arrives later, in onMapReady.
        map_view_location_activity_panic_detail.onCreate(savedInstanceState)
        map_view_location_activity_panic_detail.getMapAsync(this)
    }

    private fun initToolbar() {
        toolbar_detail_wrapper.setTitle("Panic Detail")
        toolbar_detail_wrapper.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white)
        toolbar_detail_wrapper.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from<View>(bottom_sheet_activity_panic_detail)
        // The peek height is in pixels. A map click shrinks it to 63, and collapsing or sliding
        // the sheet puts it back to 322.
        mBottomSheetBehavior?.peekHeight = 322
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        mBottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBottomSheetBehavior?.peekHeight = 322
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                mBottomSheetBehavior?.peekHeight = 322
            }
        })
    }

    /**
     * The MapView receives each lifecycle event. Resume, pause, stop and destroy are forwarded
     * before super; start and low-memory are forwarded after it.
     */
    override fun onResume() {
        map_view_location_activity_panic_detail.onResume()
        super.onResume()
    }

    override fun onPause() {
        map_view_location_activity_panic_detail.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        map_view_location_activity_panic_detail.onStart()
    }

    override fun onStop() {
        map_view_location_activity_panic_detail.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        map_view_location_activity_panic_detail.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        map_view_location_activity_panic_detail.onLowMemory()
    }

    override fun onActivityInject() {
        // Builds the activity component on top of the app component, injects the presenter, and
        // only then attaches this view to it.
        DaggerPanicDetailActivityComponent.builder()
                .appComponent(appComponent)
                .panicDetailActivityModule(PanicDetailActivityModule())
                .build()
                .inject(this)

        presenter.attachView(this)
    }

    override fun onError() {

    }

    private fun doLoadData() {
        // With no extras at all, nothing is requested and no dialog is shown. If extras exist but
        // lack uuidPanic, an alert is shown and an IllegalArgumentException is thrown, with the
        // alert's string form as its message.
        val arguments = this.intent.extras

        uuidPanic = ""
        uuidPanicDetail = ""

        if (arguments != null) {
            if (!arguments.containsKey("uuidPanic")) {
                throw IllegalArgumentException(alert("UUID Panic is required", "Error").show().toString())
            } else {
                // The !! throws if the key is present but maps to null.
                uuidPanic = arguments.getString("uuidPanic")!!
                showProgressDialog()
                presenter.onLoadData(uuidPanic)
            }
        }
    }

    private fun showProgressDialog() {
        // Skips showing while the activity is finishing, and avoids a second show call.
        if (!isFinishing && !progressDialog.isShowing) progressDialog.show()
    }

    @Throws(ParseException::class)
    override fun loadData(responsePanicDetail: ResponsePanicDetail?) {
        hideProgressDialog()

        responsePanicDetail?.let {
            uuidPanicDetail = it.uuid

            status_activity_panic_detail.text = it.panicAlertStatus
            status_activity_panic_detail.setTextColor(Color.parseColor(getStatusColor(it.panicAlertStatus, STATUS_COLOR.PANIC)))

            val userProfile = it.userProfile
            // Example: firstName "Ali" with a null lastName gives "Ali" + " " + " ", which is
            // shown as "ALI  " with trailing spaces.
            val fullName = userProfile.firstName + " " + (userProfile.lastName ?: " ")
            fullname_activity_panic_detail.text = fullName.toUpperCase()

            address_activity_panic_detail.titleText = this.getString(R.string.address)
            // Missing profile fields are shown as "-EMPTY-".
            address_activity_panic_detail.setSubtitleText(userProfile.address ?: "-EMPTY-")

            unit_activity_panic_detail.titleText = this.getString(R.string.unit_number)
            unit_activity_panic_detail.setSubtitleText(userProfile.unitNumber ?: "-EMPTY-")

            phone_activity_panic_detail.titleText = this.getString(R.string.phone)
            phone_activity_panic_detail.setSubtitleText(userProfile.phone ?: "-EMPTY-")

            // The pattern expects an ISO-like timestamp with a numeric zone offset. getTimeAgo
            // receives epoch milliseconds.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US).parse(it.createdAt)
            time_activity_panic_detail.text = getTimeAgo(date.time)

            email_activity_panic_detail.titleText = this.getString(R.string.email)
            email_activity_panic_detail.setSubtitleText(userProfile.email ?: "-EMPTY-")
            email_activity_panic_detail.subtitleText.maxLines = 5
            email_activity_panic_detail.subtitleText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

            //set marker on the map
            val position = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
            val status = it.panicAlertStatus

            // Matching is case-insensitive: Triggered gives red, Resolved green and Visited blue.
            // Any other status keeps the default marker.
            val options = MarkerOptions().position(position)
            if (status.equals("Triggered", true)) options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
            else if (status.equals("Resolved", true)) options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
            else if (status.equals("Visited", true)) options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
            // Until onMapReady has run, the marker is kept and placed once the map is ready.
            if (::googleMap.isInitialized) showMarker(options) else pendingMarker = options

            // This comparison is exact and case-sensitive, unlike the marker check. So "triggered"
            // gets a red marker but hides the button.
            if (it.panicAlertStatus == "Triggered") {
                if (!isPatrol) visible(button_visit_activity_panic_detail)
            } else {
                gone(button_visit_activity_panic_detail)
            }
        }
    }

    override fun loadDataFailed(message: String?) {
        // The progress dialog is hidden on failure as well, so it never stays up.
        hideProgressDialog()
        showSnackbar(this, message)
    }

    private fun hideProgressDialog() {
        if (!isFinishing && progressDialog.isShowing) progressDialog.dismiss()
    }

    private fun showMarker(options: MarkerOptions) {
        googleMap.addMarker(options)
        // Centres the camera on the marker at zoom level 15.
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(options.position, 15f)))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored first so that showMarker can use it for the pending marker.
        this.googleMap = googleMap
        pendingMarker?.let {
            showMarker(it)
            pendingMarker = null
        }
        this.googleMap.uiSettings.isMyLocationButtonEnabled = true
        // Turns on the my-location layer, which the Maps SDK only allows once location permission
        // has been granted.
        this.googleMap.isMyLocationEnabled = true

        this.googleMap.setOnMapClickListener {
            // Tapping the map shrinks the sheet so more of the map is visible.
            mBottomSheetBehavior?.peekHeight = 63
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // Toolbar home or up goes back, the same as the navigation icon.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Uses uuidPanicDetail, so the visit is tied to the alert whose details were loaded.
            R.id.button_visit_activity_panic_detail -> {
                showLoadingVisit()
                presenter.onVisit(uuidPanicDetail)
            }
        }
    }

    private fun showLoadingVisit() {
        // Blocks all touches on the window while the visit request runs. Both visit and
        // visitFailed clear the flag through hideLoadingVisit.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        visible(progress_bar_activity_panic_detail)
        invisible(button_visit_activity_panic_detail)
    }

    private fun hideLoadingVisit() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        gone(progress_bar_activity_panic_detail)
        visible(button_visit_activity_panic_detail)
    }

    override fun visit() {
        hideLoadingVisit()
        // Starts location tracking before opening the visit screen.
        startService(intentFor<LocationTrackService>())

        val intent = intentFor<PanicDetailVisitActivity>()
        // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its task, so
        // back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun visitFailed(message: String?) {
        // Restores touch and the button so the user can try again, then shows the message.
        hideLoadingVisit()
        showSnackbar(this, message)
    }
}
