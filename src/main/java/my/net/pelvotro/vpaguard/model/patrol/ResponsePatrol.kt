package my.net.pelvotro.vpaguard.model.patrol

import com.google.gson.annotations.SerializedName

/**
 * The patrol series list from "api/v1/security-checking-series".
 */
data class ResponsePatrol(
        @SerializedName("_embedded") val embedded: Embedded
)
