/*
 * Realm-storable, Gson-mapped account record with uuid, name, broadcast topic, currency and
 * timezone strings, each defaulting to an empty string.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor Realm needs, and the
 * open modifier lets Realm subclass it.
 */
@RealmClass
open class TaskAccount(
        @SerializedName("uuid")
        var uuid: String? = "",
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("fcmBroadcastTopic")
        var fcmBroadcastTopic: String? = "",
        @SerializedName("currency")
        var currency: String? = "",
        @SerializedName("timezone")
        var timezone: String? = ""
) : RealmObject(), Serializable
