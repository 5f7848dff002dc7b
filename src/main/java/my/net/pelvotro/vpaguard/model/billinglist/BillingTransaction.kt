/*
 * Records one payment against a bill; Gson reads it from JSON and Realm stores it in a Billing's
 * transaction list.
 */
package my.net.pelvotro.vpaguard.model.billinglist

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Has no primary key, so Realm keeps each saved copy as its own row; every field is a nullable
 * string.
 */
@RealmClass
open class BillingTransaction (

    @SerializedName("uuid")
    var uuid: String? = null,

    @SerializedName("info")
    var info: String? = null,

    @SerializedName("paidBy")
    var paidBy: String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("paymentMethod")
    var paymentMethod: String? = null,

    @SerializedName("transactionDateTime")
    var transactionDateTime: String? = null

): RealmObject(),Serializable
