/*
 * Holds the requester details nested under requestedBy in a walk-in record; each string stays null
 * when its key is absent.
 */
package my.net.pelvotro.vpaguard.model.visitorWalkIn

import com.google.gson.annotations.SerializedName

data class VisitorWalkInRequestedBy(
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("unitNumber")
    var unitNumber: String? = null
)
