/*
 * Holds a visitor record for check-in, matched by Gson to JSON keys of the same name. Visit times
 * and timestamps stay raw strings, unparsed. The nested RequestedBy is also Serializable, which
 * Java serialization of this class requires.
 */
package my.net.pelvotro.vpaguard.model.visitorcheckin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * requestedBy alone lacks a default, so no no-argument constructor exists. Gson then builds the
 * object without running the constructor, and a missing key can leave requestedBy null despite its
 * non-null type.
 */
data class ResponseVisitorCheckIn(
        @SerializedName("name")
        val name : String? = "",
        @SerializedName("visitStartTime")
        val visitStartTime : String? = "",
        @SerializedName("visitEndTime")
        val visitEndTime : String? = "",
        @SerializedName("purpose")
        val purpose : String? = "",
        @SerializedName("vehicleType")
        val vehicleType: String? = "",
        @SerializedName("vehiclePlateNumber")
        val vehiclePlateNumber: String? = "",
        @SerializedName("vehicleColor")
        val vehicleColor: String? = "",
        @SerializedName("createdAt")
        val createdAt: String? = "",
        @SerializedName("updatedAt")
        val updatedAt: String? = "",
        @SerializedName("uuid")
        val uuid: String? = "",
        @SerializedName("qrCode")
        val qrCode: String? = "",
        @SerializedName("requestedBy")
        val requestedBy: RequestedBy,
        @SerializedName("account")
        val account: String? = "",
        @SerializedName("visitorType")
        val visitorType: String? = "",
        @SerializedName("visitorStatus")
        val visitorStatus: String? = "",
) : Serializable
