/*
 * Single-entry request body that Gson serializes, linking one location UUID and its time to a
 * security-checking UUID.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

data class BodyRequestAuditLocation(
    @SerializedName("securityCheckingUuid")
    val securityCheckingUuid: String,
    @SerializedName("locationUuid")
    val locationUuid: String,
    @SerializedName("time")
    val time: String
)
