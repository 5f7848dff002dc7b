/*
 * Models one visitor record from the history response: Gson fills one from each element of the
 * "visitor" array, and as a RealmObject it can also be stored locally, with its requester linked
 * as a nested RealmObject.
 */
package my.net.pelvotro.vpaguard.model.visitorHistory

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Kept open, with a default on every parameter, so Realm gets a no-argument constructor.
 */
@RealmClass
open class Visitor(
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
    @SerializedName("vehiclePlateNumber")
    var plateNumber: String? = null,
    @SerializedName("vehicleColor")
    var vehicleColor: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("requestedBy")
    var requestedBy: RequestedByVisitor? = null,
    @SerializedName("account")
    var account: String? = null,
    @SerializedName("visitorType")
    var visitorType: String? = null,
    @SerializedName("visitorStatus")
    var visitorStatus: String? = null
) : RealmObject(), Serializable
