/*
 * Realm-storable, Gson-mapped account record. It has the same fields and keys as TaskAccount in
 * the request package.
 */
package my.net.pelvotro.vpaguard.model.retributionList

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Unlike TaskAccount, every field here defaults to null rather than an empty string. All-default
 * parameters still yield the no-argument constructor Realm requires.
 */
@RealmClass
open class Account(
        @SerializedName("uuid")
        var uuid: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("fcmBroadcastTopic")
        var fcmBroadcastTopic: String? = null,
        @SerializedName("currency")
        var currency: String? = null,
        @SerializedName("timezone")
        var timezone: String? = null
) : RealmObject(), Serializable
