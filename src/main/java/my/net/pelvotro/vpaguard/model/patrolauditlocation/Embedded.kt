/*
 * Gson target for the embedded list of SecurityCheckingAuditLocation items; Java serialization of
 * it succeeds only if those items are serializable too.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Embedded(
    @SerializedName("securityCheckingAuditLocation")
    val securityCheckingAuditLocation: List<SecurityCheckingAuditLocation>
) : Serializable
