package my.net.pelvotro.vpaguard.model.patrolscanauditlocation

import com.google.gson.annotations.SerializedName

/**
 * The stored scan; callers only check that the post succeeded.
 */
data class ResponsePatrolScanSecurityAuditLocation(
    @SerializedName("uuid")
    val uuid: String? = null
)
