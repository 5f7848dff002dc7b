package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills this list from the JSON key securityCheckSeriesLocation.
 */
data class Embedded(
    @SerializedName("securityCheckSeriesLocation")
    val securityCheckSeriesLocation: List<SecurityCheckSeriesLocation>
) : Serializable
