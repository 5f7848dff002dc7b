package my.net.pelvotro.vpaguard.model.locationgroup

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this list from the JSON key locationGroup.
 */
data class Embedded(
        @SerializedName("locationGroup")
        val locationGroup: List<LocationGroup>
)
