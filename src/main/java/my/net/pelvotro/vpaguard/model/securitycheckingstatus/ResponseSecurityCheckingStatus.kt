package my.net.pelvotro.vpaguard.model.securitycheckingstatus

import com.google.gson.annotations.SerializedName

/**
 * The patrol statuses list; no caller reads it yet.
 */
data class ResponseSecurityCheckingStatus(
    @SerializedName("total_items")
    val totalItems: Int = 0
)
