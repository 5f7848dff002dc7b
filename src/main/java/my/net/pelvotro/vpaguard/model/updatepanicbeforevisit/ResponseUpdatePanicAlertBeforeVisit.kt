package my.net.pelvotro.vpaguard.model.updatepanicbeforevisit

import com.google.gson.annotations.SerializedName

/**
 * The updated alert; callers only check that the post succeeded.
 */
data class ResponseUpdatePanicAlertBeforeVisit(
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("panicAlertStatus") val panicAlertStatus: String? = null
)
