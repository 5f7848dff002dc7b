package my.net.pelvotro.vpaguard.model.userprofile

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * The estate account a profile belongs to. All-default parameters give Realm its no-arg
 * constructor.
 */
@RealmClass
open class AccountTenant(
        @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("locale") var locale: String? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("timezone") var timezone: String? = null,
        @SerializedName("fcmBroadcastTopic") var fcmBroadcastTopic: String? = null
) : RealmObject(), Serializable
