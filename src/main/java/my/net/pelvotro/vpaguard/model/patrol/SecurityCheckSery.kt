package my.net.pelvotro.vpaguard.model.patrol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One patrol series (a route walked every cycleTimeMinutes). Serializable: it travels between the
 * patrol screens as an intent extra.
 */
data class SecurityCheckSery(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("name") val name: String,
        @SerializedName("cycleTimeMinutes") val cycleTimeMinutes: Int? = null
) : Serializable
