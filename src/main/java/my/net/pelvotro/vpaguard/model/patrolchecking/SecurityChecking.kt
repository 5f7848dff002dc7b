package my.net.pelvotro.vpaguard.model.patrolchecking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One run of a patrol series. startTime is an ISO date-time, null until the run has started.
 */
data class SecurityChecking(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("securityCheckingStatus")
    val securityCheckingStatus: String = ""
) : Serializable
