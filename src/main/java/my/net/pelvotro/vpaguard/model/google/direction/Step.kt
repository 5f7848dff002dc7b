package my.net.pelvotro.vpaguard.model.google.direction

import com.google.gson.annotations.SerializedName

/**
 * One step of a leg, with its path as an encoded polyline.
 */
data class Step(
        @SerializedName("polyline") val polyline: Polyline
)
