package my.net.pelvotro.vpaguard.model.visitorcheckout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so the whole response, including its RequestedBy, can go through Java
 * serialization. Gson builds this and RequestedBy without running their constructors, so Kotlin's
 * non-null checks and the "" defaults in RequestedBy are skipped: a field absent from the JSON
 * arrives as null.
 */
data class ResponseVisitorCheckOut(
    // Visitor name
    @SerializedName("name") val name: String,
    // Visit start time
    @SerializedName("visitStartTime") val visitStartTime: String,
    // Visit end time
    @SerializedName("visitEndTime") val visitEndTime: String,
    // visit purpose
    @SerializedName("purpose") val purpose: String,
    // visitor vehicle type
    @SerializedName("vehicleType") val vehicleType: String,
    // visitor vehicle number
    @SerializedName("vehiclePlateNumber") val vehiclePlateNumber: String,
    // visitor vehicle color
    @SerializedName("vehicleColor") val vehicleColor: String,
    // Created at
    @SerializedName("createdAt") val createdAt: String,
    // Updated at
    @SerializedName("updatedAt") val updatedAt: String,
    // Visit UUID
    @SerializedName("uuid") val uuid: String,
    // Visitor QRCode
    @SerializedName("qrCode") val qrCode: String,
    // Requested by
    @SerializedName("requestedBy") val requestedBy: RequestedBy,
    // visitor account
    @SerializedName("account") val account: String,
    // visitor type
    @SerializedName("visitorType") val visitorType: String,
    // visitor status
    @SerializedName("visitorStatus") val visitorStatus: String
): Serializable
