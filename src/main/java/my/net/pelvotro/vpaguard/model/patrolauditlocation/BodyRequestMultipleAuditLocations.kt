/*
 * Batch request body sending a security-checking UUID, its end time and a list of AuditLocation
 * entries together; Gson writes each under the annotated key.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

data class BodyRequestMultipleAuditLocations(
    @SerializedName("securityCheckingUuid")
    val securityCheckingUuid: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("securityCheckingAuditLocation")
    val securityCheckingAuditLocation: List<AuditLocation>
)
