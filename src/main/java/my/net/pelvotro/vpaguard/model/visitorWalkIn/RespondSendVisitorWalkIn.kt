/*
 * Holds one walk-in visitor record as Gson maps it to and from JSON, with nested photo entries,
 * requester details and a Links object each filled from their own keys. Every field is nullable
 * and defaults to null, so a key missing from the JSON simply leaves that field null.
 */
package my.net.pelvotro.vpaguard.model.visitorWalkIn

import com.google.gson.annotations.SerializedName
import my.net.pelvotro.vpaguard.model.userprofile.Links

/**
 * Property names match their JSON keys except two: visitorWalkInPhotos reads the singular key
 * visitorWalkInPhoto, and links reads _links. Visit times and createdAt/updatedAt stay raw strings
 * and are not parsed.
 */
data class RespondSendVisitorWalkIn(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("visitStartTime")
    var visitStartTime: String? = null,
    @SerializedName("visitEndTime")
    var visitEndTime: String? = null,
    @SerializedName("purpose")
    var purpose: String? = null,
    @SerializedName("vehicleType")
    var vehicleType: String? = null,
    @SerializedName("vehiclePlatNumber")
    var vehiclePlatNumber: String? = null,
    @SerializedName("vehicleColor")
    var vehicleColor: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("qrCode")
    var qrCode: String? = null,
    @SerializedName("visitorFavourite")
    var visitorFavourite: Boolean? = null,
    @SerializedName("notification")
    var notification: String? = null,
    @SerializedName("visitorWalkInPhoto")
    var visitorWalkInPhotos: List<VisitorWalkInPhoto>? = null,
    @SerializedName("requestedBy")
    var requestedBy: VisitorWalkInRequestedBy? = null,
    @SerializedName("account")
    var account: String? = null,
    @SerializedName("visitorType")
    var visitorType: String? = null,
    @SerializedName("visitorStatus")
    var visitorStatus: String? = null,
    @SerializedName("visitorFlag")
    var visitorFlag: String? = null,
    @SerializedName("_links")
    var links: Links? = null

)
