@file:JvmName("ComplainPresenterKt")

package my.net.pelvotro.vpaguard.views.ui.activity.complain

import java.util.Locale

fun getComplainStatusColor(status: String): String {
    // Matches on the trimmed, lowercased status, so case doesn't matter, and unknown statuses get
    // the fallback color. Locale.US keeps lowercasing independent of the device locale.
    val complainStatus = when (status.trim().toLowerCase(Locale.US)) {
        "pending" -> "#EC1C24"
        "resolved" -> "#21C07A"
        "in progress" -> "#EDB443"
        else -> "#F2674C"
    }
    return complainStatus
}
