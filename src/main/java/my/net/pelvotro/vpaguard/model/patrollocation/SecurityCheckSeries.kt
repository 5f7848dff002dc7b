/*
 * Series record holding cycle, name and uuid, stored by Realm and nested inside
 * SecurityCheckSchedules.
 */
package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

/**
 * Defaults on every parameter give Realm its no-argument constructor.
 */
open class SecurityCheckSeries(uuid: String? = null, name: String? = null, cycle: String? = null) : RealmObject() , Serializable{
    @SerializedName("cycle")
    var cycle: String? = cycle

    @SerializedName("name")
    var name: String? =name

    @SerializedName("uuid")
    var uuid: String? = uuid
}
