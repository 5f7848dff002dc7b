package my.net.pelvotro.vpaguard.model.retributionList

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * A retribution type (a fixed fee the guard can collect) with its amount. uuid is the primary key,
 * so a refreshed list replaces its rows. All-default parameters give Realm its no-arg constructor.
 */
@RealmClass
open class Retribution(
        @SerializedName("retributionName")
        var retributionName: String = "",
        @PrimaryKey
        @SerializedName("uuid")
        var uuid: String? = null,
        @SerializedName("amount")
        var amount: String? = null,
        @SerializedName("account")
        var account: Account? = null,
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @SerializedName("updatedAt")
        var updatedAt: String? = null,
        @SerializedName("userProfile")
        var userProfile: String? = null
) : RealmObject(), Serializable
