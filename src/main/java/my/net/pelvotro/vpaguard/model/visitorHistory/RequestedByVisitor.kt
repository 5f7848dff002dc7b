/*
 * Describes who requested a visit; Gson reads it from a visitor's "requestedBy" object, and Realm
 * can also store it.
 */
package my.net.pelvotro.vpaguard.model.visitorHistory

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Kept open, with a default on every parameter, so Realm gets the no-argument constructor it
 * needs; every field is nullable because any JSON key may be missing.
 */
@RealmClass
open class RequestedByVisitor (
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("relation")
    var relation: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("unitNumber")
    var unitNumber: String? = null
)  : RealmObject(), Serializable
