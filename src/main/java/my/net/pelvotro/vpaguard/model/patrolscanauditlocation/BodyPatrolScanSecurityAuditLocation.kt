package my.net.pelvotro.vpaguard.model.patrolscanauditlocation

import com.google.gson.annotations.SerializedName

/**
 * One checkpoint scan of a running patrol, with the scan time as "time" like the other audit bodies.
 */
data class BodyPatrolScanSecurityAuditLocation(
    @SerializedName("securityCheckingUuid")
    val securityCheckingUuid: String,
    @SerializedName("time")
    val scannedAt: String,
    @SerializedName("locationUuid")
    val locationUuid: String?
)
