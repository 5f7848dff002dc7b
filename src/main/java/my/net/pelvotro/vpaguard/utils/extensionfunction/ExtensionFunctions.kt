/*
 * Holds shared helpers for views, dates, network errors, images, URLs, hashing and status colors;
 * none of them keep state between calls. The date helpers share one path: the user's time zone ID
 * is read from the first stored user profile in the default Realm, falling back to Asia/Jakarta,
 * and is then set on a new SimpleDateFormat for formatting or parsing. Error handling runs from
 * handleErrors through getErrorResponse, which parses the HTTP error body, to getErrorCodes, which
 * turns its status into a title. Each call builds its own formatter, Gson, Random or Realm
 * instance.
 */
package my.net.pelvotro.vpaguard.utils.extensionfunction

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import io.realm.Realm
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import my.net.pelvotro.vpaguard.model.DialogContent
import my.net.pelvotro.vpaguard.model.ErrorBodyResponse
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

/**
 * Parses timestamps that carry a numeric zone offset such as +0700 after the seconds, so the
 * offset alone fixes the instant.
 */
const val NEW_FORMAT_DATE_TIME = "yyyy-MM-dd\'T\'HH:mm:ssZZ"

/**
 * Millisecond units used by getTimeAgo to bucket elapsed time.
 */
val SECOND_MILLIS = 1000L
var MINUTE_MILLIS = 60 * 1000L
var HOUR_MILLIS = 60 * 60 * 1000L
var DAY_MILLIS = 24 * 60 * 60 * 1000L

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space, while gone() below gives it up.
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Setting isRefreshing only shows or hides the spinner; it does not call the layout's refresh
 * listener.
 */
fun SwipeRefreshLayout.showLoading() {
    this.isRefreshing = true
}

fun SwipeRefreshLayout.hideLoading() {
    this.isRefreshing = false
}

/**
 * Returns a Date whose fields, read in the device's zone, show the wall-clock time in strTimeZone,
 * or in the device zone when strTimeZone is null. For example, 10:00:00+0000 with Asia/Jakarta
 * formats as 17:00:00 and is read back as 17:00. Empty input gives null, and text not matching the
 * pattern throws ParseException. The round trip drops milliseconds because neither pattern carries
 * them.
 */
fun stringISOToDate(strDateTime: String?, strTimeZone: String?): Date? {

    if (strDateTime!!.isEmpty()) return null

    /*iso*/
    val sdf = SimpleDateFormat(NEW_FORMAT_DATE_TIME, Locale.US)
    val dateInput = sdf.parse(strDateTime)

    /*local*/
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)

    // An unknown zone ID makes TimeZone.getTimeZone return GMT. Without a zone, the formatter
    // keeps the device zone and the round trip leaves the time unchanged.
    if (strTimeZone != null) simpleDateFormat.timeZone = TimeZone.getTimeZone(strTimeZone)

    // the zone's wall-clock time, read back in the device's zone where callers format it
    return SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).parse(simpleDateFormat.format(dateInput))
}

/**
 * Requests camera, internet and both location permissions from Dexter in one check, which Dexter
 * reports through the multiple-permission callbacks.
 */
fun Activity.checkRuntimePermissions() {
    Dexter.withActivity(this)
        .withPermissions(Manifest.permission.CAMERA,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        .withListener(object : PermissionListener, MultiplePermissionsListener {

            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {}
            override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {}

            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {}
            override fun onPermissionDenied(response: PermissionDeniedResponse?) {}
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {}
        }).check()
}

/**
 * The Snackbar is anchored to the activity's content root. A null message throws at the !! before
 * anything is shown.
 */
fun Activity.showSnackbar(message: String?) {
    val view = findViewById<View>(android.R.id.content)
    val snackbar = Snackbar.make(view!!, message!!, Snackbar.LENGTH_SHORT)
    snackbar.show()
}

/**
 * Turns a failed call into dialog text, and a throwable takes the first branch it matches.
 * SocketTimeoutException and UnknownHostException both extend IOException, so they must stay above
 * it. For an HttpException whose body has status 404 and detail Not found., the title is 404 Not
 * Found. When the body can't be parsed, the message falls back to fixed text and the null status
 * gives Invalid session.
 */
fun handleErrors(
    e: Throwable
): DialogContent {

    val error = DialogContent()
    when (e) {
        is HttpException -> {
            val errorResponse = getErrorResponse(e)
            error.message = errorResponse?.detail ?: "Request failed. Please try again."
            error.title = getErrorCodes(errorResponse?.status)

        }
        is SocketTimeoutException -> {
            error.title = "SocketTimeOutException"
            error.message = "Connection Time Out. Please check your connection."
        }
        // checked before IOException, which it extends
        is UnknownHostException -> {
            error.title = "Failed Connect"
            error.message = "Network changed. Please try again."
        }
        is IOException -> {
            error.title = "IOException"
            error.message = "Request Failed. Please try again later."
        }
        else -> {
            error.title = "Unknown error"
            error.message = "Unknown error has been occurred."
        }
    }

    return error
}

/**
 * Gives null for non-HTTP errors, a missing body or a parse failure, and the failure is only
 * printed.
 */
private fun getErrorResponse(error: Throwable?): ErrorBodyResponse? {
    var response: ErrorBodyResponse? = null
    if (error is HttpException) {
        val responseError = error.response()?.errorBody()
        try {
            // ResponseBody.string() consumes the body, so this read is the only one this response
            // allows.
            if (responseError != null) response = Gson().fromJson(responseError.string(), ErrorBodyResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return response
}

/**
 * Picks each character from 62 digits and ASCII letters, and nextInt(62) covers every index of
 * that alphabet. A length of zero or less gives an empty string.
 */
fun generateRandomString(length: Int): String {
    val random = Random()
    val sb = StringBuilder()
    for (i in 0 until length) {
        sb.append(("0123456789" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz")[random.nextInt(62)])
    }
    return sb.toString()
}

/**
 * Uses the external cache directory when external storage is mounted or built in and the directory
 * exists; otherwise it uses the internal cache.
 */
fun getCacheDirectory(context: Context): String {
    var cachePath = context.cacheDir.path
    if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable())
        && context.getExternalCacheDir() != null
    ) cachePath = context.getExternalCacheDir()!!.path

    return cachePath
}

/**
 * Only scales down. A bitmap within maxSize on both sides comes back as the same object; otherwise
 * a new bitmap is created with filtering off.
 */
fun rescaleBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
    var image = bitmap
    if (image.height > maxSize || image.width > maxSize) {
        // The ratio keeps its fraction, so the larger side ends at maxSize. For example, 1200x900
        // with maxSize 300 gives max(4, 3) = 4, so the result is 300x225.
        val ratio = Math.max(image.height.toFloat() / maxSize, image.width.toFloat() / maxSize)
        image = Bitmap.createScaledBitmap(image, Math.round(image.width / ratio), Math.round(image.height / ratio), false)
    }
    return image
}

/**
 * Always types the part as image/jpeg, with fieldName as the form name and the file's own name as
 * the filename. It returns null when nothing exists at the path.
 */
fun requestPartImage(fieldName: String, absolutePath: String): MultipartBody.Part? {
    var body: MultipartBody.Part? = null
    val file = File(absolutePath)
    if (file.exists()) {
        val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        body = MultipartBody.Part.createFormData(fieldName, file.name, requestBody)
    }
    return body
}

fun getFilenameFromStringUrl(url: String): String? {
    try {
        val uri = URL(url)
        val host = uri.host
        //trying do not download if domain name is actually a file
        // like http://example.com
        if (host.isNotEmpty() && url.endsWith(host, ignoreCase = true))
            return null
    } catch (ex: Exception) {
        ex.printStackTrace()
        return null
    }
    val startIndex = url.lastIndexOf("/") + 1
    val length = url.length

    // find end index for ?
    var lastQMPos = url.lastIndexOf('?')
    if (lastQMPos == -1)
        lastQMPos = length

    // or. identify # index if not found ?
    var lastHashPos = url.lastIndexOf('#')
    if (lastHashPos == -1)
        lastHashPos = length

    // calculate the end index
    val endIndex = Math.min(lastQMPos, lastHashPos)
    return url.substring(startIndex, endIndex)
}

/**
 * Looks up the zone through DbManager. The finally block closes the Realm even on the early
 * return, so each call releases the instance it opened.
 */
fun getMeTimezone(): String {
    val realmDefaultInstance = Realm.getDefaultInstance()
    try {
        val userProfile = DbManager(realmDefaultInstance).findDbUserProfile()
        if (userProfile != null) {
            if (userProfile.timeZone != null) {
                return userProfile.timeZone!!
            }
        }
    } finally {
        realmDefaultInstance.close()
    }

    return "Asia/Jakarta"
}

/**
 * Builds a title from the code and its reason phrase, so 429 gives 429 Too many requests. Unlisted
 * codes give only the number, and null gives Invalid session.
 */
fun getErrorCodes(code: Int?): String {
    return when (code) {
        null -> "Invalid session"

        //400
        400 -> "$code Bad Request"
        401 -> "$code Unauthorized"
        402 -> "$code Payment Required"
        403 -> "$code Forbidden"
        404 -> "$code Not Found"
        405 -> "$code Method not allowed"
        406 -> "$code Not Acceptable"
        407 -> "$code Proxy Authentication Required"
        408 -> "$code Request Timeout"
        409 -> "$code Conflict"
        410 -> "$code Gone"
        411 -> "$code Length Required"
        412 -> "$code Precondition Failed"
        413 -> "$code Payload too large"
        414 -> "$code URI too long"
        415 -> "$code Unsupported media type"
        416 -> "$code Range not satisfiable"
        417 -> "$code Expectation failed"

        421 -> "$code Misdirected Request"
        422 -> "$code Unprocessable entity"
        423 -> "$code Locked"
        424 -> "$code Failed Dependency"
        426 -> "$code Upgrade Required"

        428 -> "$code Precondition required"
        429 -> "$code Too many requests"

        431 -> "$code Request header field too large"

        451 -> "$code Unavailable for legal reasons"

        //500
        500 -> "$code Internal server error"
        501 -> "$code Not implemented"
        502 -> "$code Bad gateway"
        503 -> "$code Service Unavailable"
        504 -> "$code Gateway Timeout"
        505 -> "$code HTTP version not supported"
        506 -> "$code Variant also negotiates"
        507 -> "$code Insufficient storage"
        508 -> "$code Loop detected"

        510 -> "$code Not extended"
        511 -> "$code Network authentication required"

        else -> "$code"
    }
}

/**
 * HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
 */
fun Activity.hideSoftInputKeyboard() {
    val inputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}


/**
 * Returns HMAC-SHA256 of raw under key as 64 lowercase hex characters. Both strings are taken as
 * UTF-8 bytes, and %02x turns each byte, negative ones included, into two digits. The 32-byte MAC
 * is never empty, so takeIf never gives null here.
 */
fun hashHmac(raw: String, key: String): String? {
    val hasher = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }
    return hasher.doFinal(raw.toByteArray()).fold("") { str, it -> str + "%02x".format(it) }.takeIf { it.isNotEmpty() }
}

/**
 * Gives "salt:hash" (salted PBKDF2, hex), which is stored instead of the password itself.
 */
fun hashPassword(password: String, salt: String = generateRandomString(16)): String {
    // 10000 rounds of PBKDF2 with a 256-bit output give 32 bytes, so 64 hex characters follow the
    // salt and colon. The default 16-character salt is alphanumeric and holds no colon, so
    // substringBefore(':') in matchesPassword gets it back whole.
    val spec = PBEKeySpec(password.toCharArray(), salt.toByteArray(), 10000, 256)
    return salt + ":" + SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
            .fold("") { str, it -> str + "%02x".format(it) }
}

/**
 * True when the password hashes, with the stored salt, to the stored "salt:hash".
 */
fun matchesPassword(password: String, stored: String?): Boolean =
        stored != null && hashPassword(password, stored.substringBefore(':')) == stored

/**
 * Gives true only when an active network exists and is both available and connected.
 */
fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
}

/**
 * Expects a raw JSON resource holding one object with string keys and string values, and keeps
 * only the values. Gson builds a LinkedTreeMap here, which keeps the file's order, so
 * {"a":"Gate","b":"Lobby"} gives [Gate, Lobby].
 */
fun getStringArrayFromJsonFile(context: Context, jsonFile: Int): Array<String> {
    val gson = Gson()
    val json = context.resources.openRawResource(jsonFile).bufferedReader().use { it.readText() }
    val type = object : TypeToken<Map<String, String>>() {}.type
    val mapOfTags: Map<String, String> = gson.fromJson(json, type)

    val arrayOfTags = Array(mapOfTags.size) { "" }
    mapOfTags.entries.forEachIndexed { index, entry ->
        arrayOfTags[index] = entry.value
    }

    return arrayOfTags
}

/**
 * Decodes the image at full size in ARGB_8888, then scales it so its longer side is at most 300
 * pixels. decodeFile returns null for a missing or undecodable file, and the !! then throws.
 */
fun generateThumbnail(path: String): Bitmap {

    val options = BitmapFactory.Options()
    options.inPreferredConfig = Bitmap.Config.ARGB_8888
    val bitmap = BitmapFactory.decodeFile(path, options)

    return rescaleBitmap(bitmap!!, 300)
}

/**
 * Reads the zone string before realm.close(), because a managed Realm object can't be read once
 * its instance is closed.
 */
fun getUserTimezone(): String {
    val realm = Realm.getDefaultInstance()
    val user = realm.where(DbUserProfile::class.java).findFirst()
    val userTimezone = user?.timeZone ?: "Asia/Jakarta"
    realm.close()
    return userTimezone
}

/**
 * Uses the system date-format setting, and falls back to MMMM dd, yyyy when the setting is unset
 * or empty.
 */
fun getDeviceDateFormat(context: Context?): String {
    return Settings.System.getString(context?.contentResolver, Settings.System.DATE_FORMAT)
        .let {
            when (it) {
                "" -> "MMMM dd, yyyy"
                else -> it
            }
        } ?: "MMMM dd, yyyy"
}

/**
 * Any value other than 12, unset included, gives the 24-hour pattern.
 */
fun getDeviceTimeFormat(context: Context?): String {
    return Settings.System.getString(context?.contentResolver, Settings.System.TIME_12_24)
        .let {
            when (it) {
                "12" -> "h:mm a"
                else -> "H:mm"
            }
        }
}

/**
 * Quotes the delimiter so SimpleDateFormat copies it literally; " at " gives MMMM dd, yyyy' at
 * 'h:mm a on an unset 12-hour device.
 */
fun getDeviceDateTimeFormat(context: Context?, delimiter: String): String {
    return getDeviceDateFormat(context) + "\'$delimiter\'" + getDeviceTimeFormat(context)
}

/**
 * Formats in the user's stored zone rather than the device's, and each call opens a Realm through
 * getUserTimezone.
 */
fun dateToString(date: Date?, format: String): String {
    val simpleDateFormat = SimpleDateFormat(format, Locale.US)
    simpleDateFormat.timeZone = TimeZone.getTimeZone(getUserTimezone())
    return simpleDateFormat.format(date)
}

/**
 * Reads zone-less text as wall-clock time in the user's zone. parse stops after the seconds, so
 * trailing text such as an offset is ignored, and text that doesn't match throws ParseException.
 */
fun stringToDate(dateString: String): Date? {
    val userTimezone = TimeZone.getTimeZone(getUserTimezone())

    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    simpleDateFormat.timeZone = userTimezone

    return simpleDateFormat.parse(dateString)
}

/**
 * Trims the status, upper-cases it and joins runs of whitespace with underscores, so in progress
 * matches IN_PROGRESS in the enum chosen by type. Unmatched visitor and request statuses fall
 * through to #FFFFFF, while unmatched panic statuses get StatusColorPanic.DEFAULT.
 */
fun getStatusColor(status: String, type: STATUS_COLOR): String {
    val pattern = Regex("\\s+")
    val temp = status.trim().toUpperCase().replace(pattern, "_")

    when (type) {
        STATUS_COLOR.VISITOR -> {
            when {
                temp == StatusColorVisitor.CHECK_IN.name -> return StatusColorVisitor.CHECK_IN.value
                temp == StatusColorVisitor.CHECK_OUT.name -> return StatusColorVisitor.CHECK_OUT.value
                temp == StatusColorVisitor.REGISTERED.name -> return StatusColorVisitor.REGISTERED.value
            }
        }
        STATUS_COLOR.REQUEST -> {
            when {
                temp == StatusColorRequest.ASSIGNED.name -> return StatusColorRequest.ASSIGNED.value
                temp == StatusColorRequest.COMPLETED.name -> return StatusColorRequest.COMPLETED.value
                temp == StatusColorRequest.IN_PROGRESS.name -> return StatusColorRequest.IN_PROGRESS.value
            }
        }

        STATUS_COLOR.PANIC -> {
            return when {
                temp == StatusColorPanic.PANIC.name -> StatusColorPanic.PANIC.value
                temp == StatusColorPanic.TRIGGERED.name -> StatusColorPanic.TRIGGERED.value
                temp == StatusColorPanic.IN_PROGRESS.name -> StatusColorPanic.IN_PROGRESS.value
                temp == StatusColorPanic.RESOLVED.name -> StatusColorPanic.RESOLVED.value
                else -> StatusColorPanic.DEFAULT.value
            }
        }

    } //end-when

    return "#FFFFFF"
}

/**
 * Future or non-positive times give null.
 */
fun getTimeAgo(vTime: Long): String? {
    var time = vTime

    if (time < 1000000000000L) {
        // if timestamp given in seconds, convert to millis
        time *= SECOND_MILLIS
    }

    val now = System.currentTimeMillis()
    if (time > now || time <= 0) {
        return null
    }

    val diff = now - time
    // The buckets use integer division. For example, 75 minutes falls under 90 and gives an hour
    // ago, 5.5 hours gives 5 hours ago, and 3.5 days gives 3 days ago.
    return when {
        diff < MINUTE_MILLIS -> "just now"
        diff < 2 * MINUTE_MILLIS -> "a minute ago"
        diff < 50 * MINUTE_MILLIS -> "${diff / MINUTE_MILLIS} minutes ago"
        diff < 90 * MINUTE_MILLIS -> "an hour ago"
        diff < 24 * HOUR_MILLIS -> "${diff / HOUR_MILLIS} hours ago"
        diff < 48 * HOUR_MILLIS -> "yesterday"
        else -> "${diff / DAY_MILLIS} days ago"
    }
}
