package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Who created a task. All-default parameters give Realm its no-arg constructor.
 */
@RealmClass
open class CreatedBy(
        @SerializedName("name") var name: String? = null,
        @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("locationGroup") var locationGroup: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("phone") var phone: String? = null
) : RealmObject(), Serializable
