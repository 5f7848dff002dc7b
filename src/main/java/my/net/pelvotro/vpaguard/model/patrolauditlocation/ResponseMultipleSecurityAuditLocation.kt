/*
 * Gson wrapper whose single key, securityCheckingAuditLocation, holds an array decoded into
 * MultipleSecurityCheckingAuditLocation items.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

data class ResponseMultipleSecurityAuditLocation(
    @SerializedName("securityCheckingAuditLocation")
    val securityCheckingAuditLocation: List<MultipleSecurityCheckingAuditLocation>
)
