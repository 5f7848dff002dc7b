/*
 * Gson model for one audit entry that ties the securityChecking and userProfile strings to a
 * nested Location, with three timestamps kept as unparsed strings.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

/**
 * Unlike SecurityCheckingAuditLocation, this class is not Serializable, although its Location is.
 */
data class MultipleSecurityCheckingAuditLocation(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("securityChecking")
    val securityChecking: String,

    @SerializedName("userProfile")
    val userProfile: String,

    @SerializedName("location")
    val location: Location,

    @SerializedName("clientTimestamp")
    val clientTimestamp: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("updatedAt")
    val updatedAt: String
)
