package my.net.pelvotro.vpaguard.model.google.direction

import com.google.gson.annotations.SerializedName

/**
 * A Google Directions API answer: the routes found, best first.
 */
data class ResponseGoogleDirection(
        @SerializedName("routes") val routes: List<Route> = emptyList()
)
