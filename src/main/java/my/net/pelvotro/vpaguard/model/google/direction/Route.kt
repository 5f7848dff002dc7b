package my.net.pelvotro.vpaguard.model.google.direction

import com.google.gson.annotations.SerializedName

/**
 * One route: its legs, one per waypoint hop.
 */
data class Route(
        @SerializedName("legs") val legs: List<Leg> = emptyList()
)
