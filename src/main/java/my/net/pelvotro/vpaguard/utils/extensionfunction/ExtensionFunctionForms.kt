package my.net.pelvotro.vpaguard.utils.extensionfunction

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Date
import my.net.pelvotro.vpaguard.model.DialogContent

/*
 * The second call form of the helpers in ExtensionFunctions.kt (extension where that file has a
 * plain function, and the other way round). They sit in this file because each pair has the same
 * JVM signature, which one file class cannot hold twice.
 */

fun Throwable.handleErrors(): DialogContent = handleErrors(this)

fun showSnackbar(activity: Activity, message: String?) = activity.showSnackbar(message)

fun checkRuntimePermissions(activity: Activity) = activity.checkRuntimePermissions()

fun hideLoading(swipeRefreshLayout: SwipeRefreshLayout) = swipeRefreshLayout.hideLoading()

fun visible(view: View) = view.visible()

fun invisible(view: View) = view.invisible()

fun gone(view: View) = view.gone()

fun String?.stringISOToDate(strTimeZone: String?): Date? = stringISOToDate(this, strTimeZone)

fun String.stringToDate(): Date? = stringToDate(this)

fun Date?.dateToString(format: String): String = dateToString(this, format)

fun Context?.getDeviceDateTimeFormat(delimiter: String): String = getDeviceDateTimeFormat(this, delimiter)

fun Context.getCacheDirectory(): String = getCacheDirectory(this)

fun Context.getStringArrayFromJsonFile(jsonFile: Int): Array<String> = getStringArrayFromJsonFile(this, jsonFile)

fun String.getFilenameFromStringUrl(): String? = getFilenameFromStringUrl(this)

fun String.generateThumbnail(): Bitmap = generateThumbnail(this)

fun Bitmap.rescaleBitmap(maxSize: Int): Bitmap = rescaleBitmap(this, maxSize)

fun String.getStatusColor(type: STATUS_COLOR): String = getStatusColor(this, type)

val meTimezone: String get() = getMeTimezone()

val userTimezone: String get() = getUserTimezone()

val Context.isNetworkConnected: Boolean get() = isNetworkConnected(this)
