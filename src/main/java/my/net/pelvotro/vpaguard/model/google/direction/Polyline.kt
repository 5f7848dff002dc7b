package my.net.pelvotro.vpaguard.model.google.direction

import com.google.gson.annotations.SerializedName

/**
 * A path in Google's encoded polyline format (decoded with PolyUtil.decode).
 */
data class Polyline(
        @SerializedName("points") val points: String
)
