/*
 * Gson request body holding three uuid strings; the schedule uuid is written under the key
 * securityCheckSeriesScheduleUuid, not under its property name.
 */
package my.net.pelvotro.vpaguard.model.patrolchecking

import com.google.gson.annotations.SerializedName

data class BodyCreateSecurityChecking(
    @SerializedName("securityCheckSeriesUuid")
    val securityCheckSeriesUuid: String,
    @SerializedName("securityCheckingStatusUuid")
    val securityCheckingStatusUuid: String,
    @SerializedName("securityCheckSeriesScheduleUuid")
    val securityCheckingScheduleUuid: String
)
