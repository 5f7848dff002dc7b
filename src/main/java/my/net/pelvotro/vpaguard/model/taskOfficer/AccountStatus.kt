package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * The estate account a task status belongs to.
 */
@RealmClass
open class AccountStatus(
        @SerializedName("name") var name: String? = null,
        @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("fcmBroadcastTopic") var fcmBroadcastTopic: String? = null,
        @SerializedName("timezone") var timezone: String? = null,
        @SerializedName("locale") var locale: String? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("guardCallCentre") var guardCallCentre: String? = null,
        @SerializedName("state") var state: String? = null,
        @SerializedName("city") var city: String? = null
) : RealmObject(), Serializable
