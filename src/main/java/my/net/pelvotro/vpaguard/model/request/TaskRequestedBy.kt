/*
 * Realm-storable, Gson-mapped record of who made a request: name, uuid, address and unit number.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * All four fields default to empty strings, which gives Realm its no-argument constructor.
 */
@RealmClass
open class TaskRequestedBy(
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("uuid")
        var uuid: String? = "",
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("unitNumber")
        var unitNumber: String? = ""
) : RealmObject(), Serializable
