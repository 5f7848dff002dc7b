package my.net.pelvotro.vpaguard.model.updatepanicbeforevisit

import com.google.gson.annotations.SerializedName

/**
 * Marks the panic alert (by uuid) as being visited by this guard.
 */
data class BodyUpdatePanicAlertBeforeVisit(
        @SerializedName("panicAlert") val panicAlert: String
)
