package my.net.pelvotro.vpaguard.model.retributionList

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * A retribution paid: the receipt number, who paid, the amount and status. All-default parameters
 * give Realm its no-arg constructor.
 */
@RealmClass
open class RetributionResult(
        @SerializedName("retributionStatus")
        var retributionStatus: String? = null,
        @SerializedName("retributionType")
        var retributionType: String? = null,
        @SerializedName("retributionNumber")
        var retributionNumber: String? = null,
        @SerializedName("uuid")
        var uuid: String? = null,
        @SerializedName("account")
        var account: Account? = null,
        @SerializedName("amount")
        var amount: String? = null,
        @SerializedName("paidBy")
        var paidBy: String? = null,
        @SerializedName("note")
        var note: String? = null,
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @SerializedName("updatedAt")
        var updatedAt: String? = null,
        @SerializedName("userProfile")
        var userProfile: String? = null
) : RealmObject(), Serializable
