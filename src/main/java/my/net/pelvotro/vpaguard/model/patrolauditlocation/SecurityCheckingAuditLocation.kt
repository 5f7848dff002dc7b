/*
 * Gson model for one audit entry: the securityChecking and userProfile strings, a nested Location,
 * and created and updated timestamps as raw strings.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable requires the nested Location to be Serializable too.
 */
data class SecurityCheckingAuditLocation(

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("updatedAt")
    val updatedAt: String,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("location")
    val location: Location,

    @SerializedName("securityChecking")
    val securityChecking: String,

    @SerializedName("userProfile")
    val userProfile: String


) : Serializable
