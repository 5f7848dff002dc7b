/*
 * Gson model of a visit's requester: name and uuid are non-null, while address and unit number are
 * nullable with empty-string defaults.
 */
package my.net.pelvotro.vpaguard.model.visitorcheckout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RequestedBy(
    // Requester Name
    @SerializedName("name") val name: String,
    // Requester UUID
    @SerializedName("uuid") val uuid: String,
    // Address
    @SerializedName("address") val address: String? = "",
    // Unit Number
    @SerializedName("unitNumber") val unitNumber: String? = ""
): Serializable
