package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills this list from the JSON key securityCheckSchedule.
 */
data class EmbeddedSchedule(
    @SerializedName("securityCheckSchedule")
    val securitySchedules: List<SecurityCheckSchedules>
) : Serializable
