package my.net.pelvotro.vpaguard.model.updatelocationguardpanicalert

import com.google.gson.annotations.SerializedName

/**
 * The guard's current position while heading to the panic alert with the given uuid.
 */
data class BodyUpdateLocationGuardPanicAlert(
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("altitude") val altitude: Double,
        @SerializedName("panicAlert") val panicAlert: String
)
