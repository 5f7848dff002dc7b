package my.net.pelvotro.vpaguard.views.ui.activity.billinglist

import java.util.Locale

/**
 * Input is trimmed and lowercased, so " Paid " matches "paid". Any other status gets the last
 * color.
 */
fun getStatusColor(status: String): String{
    return when(status.trim().lowercase(Locale.US)){
        "paid" -> "#34b780"
        "pending" -> "#EEB640"
        "cancelled" -> "#565656"
        "refunded" -> "#1A4982"
        else -> "#F2674C"
    }
}
