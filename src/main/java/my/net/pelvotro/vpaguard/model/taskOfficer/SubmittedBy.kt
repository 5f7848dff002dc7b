/*
 * Carries optional contact details of whoever submitted an item. Mutable and Serializable, so it
 * can be filled in field by field and put into a Bundle.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubmittedBy(
        @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("locationGroup") var locationGroup: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("phone") var phone: String? = null
): Serializable
