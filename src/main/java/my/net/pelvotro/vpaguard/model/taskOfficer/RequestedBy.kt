package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * The resident a task was requested by. All-default parameters give Realm its no-arg constructor.
 */
@RealmClass
open class RequestedBy(
        @SerializedName("name") var name: String? = null,
        @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("unitNumber") var unitNumber: String? = null
) : RealmObject(), Serializable
