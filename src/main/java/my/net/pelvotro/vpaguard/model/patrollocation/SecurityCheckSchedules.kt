/*
 * Schedule entry that Gson reads from camelCase JSON keys and Realm can persist, nesting its
 * parent SecurityCheckSeries object.
 */
package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin also emits the no-argument constructor Realm needs;
 * properties are var so Realm can set them.
 */
open class SecurityCheckSchedules constructor(
    time: String? = null,
    note: String? = null,
    isActive: Boolean? = false,
    createdAt: String? = null,
    updatedAt: String? = null,
    uuid: String? = null,
    securityCheckSeries: SecurityCheckSeries? = null,
    createdBy: String? = null
) : RealmObject() , Serializable{

    @SerializedName("time")
    var time: String? = time

    @SerializedName("note")
    var note: String? = note

    /**
     * Defaults to false, not null, when omitted.
     */
    @SerializedName("isActive")
    var isActive: Boolean? = isActive

    @SerializedName("createdAt")
    var createdAt: String? = createdAt

    @SerializedName("updatedAt")
    var updatedAt: String? = updatedAt

    @SerializedName("uuid")
    var uuid: String? = uuid

    @SerializedName("securityCheckSeries")
    var securityCheckSeries: SecurityCheckSeries? = securityCheckSeries

    @SerializedName("createdBy")
    var createdBy: String? = createdBy

}
