package my.net.pelvotro.vpaguard.model.google.direction

import com.google.gson.annotations.SerializedName

/**
 * One leg of a route: the turn-by-turn steps.
 */
data class Leg(
        @SerializedName("steps") val steps: List<Step> = emptyList()
)
