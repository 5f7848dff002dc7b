/*
 * Gson-mapped pairing of a Location with a series and an order value; unlike
 * SecurityCheckSchedules, the series arrives here only as a string, not a SecurityCheckSeries
 * object.
 */
package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SecurityCheckSeriesLocation(
    @SerializedName("order")
    val order: Int,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("location")
    val location: Location,
    @SerializedName("securityCheckSeries")
    val securityCheckSeries: String
) : Serializable
