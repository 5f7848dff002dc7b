package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * The officer a task is assigned to. All-default parameters give Realm its no-arg constructor.
 */
@RealmClass
open class Assigned(
        @SerializedName("name") var name: String? = null,
        @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("unitNumber") var unitNumber: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("address") var address: String? = null
) : RealmObject(), Serializable
