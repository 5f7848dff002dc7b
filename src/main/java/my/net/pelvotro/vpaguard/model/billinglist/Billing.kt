/*
 * Describes one bill as Gson reads it from JSON and Realm persists it, with its payments kept as a
 * list of BillingTransaction records. Amounts, dates and statuses stay as the server's strings,
 * and nothing here parses or checks them, so any arithmetic or date handling falls to callers.
 */
package my.net.pelvotro.vpaguard.model.billinglist

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits the no-argument constructor that
 * Realm requires. uuid is the primary key, so an insert-or-update of a bill whose uuid already
 * exists replaces that row, while a plain insert of it fails. Non-null fields default to empty
 * strings rather than null.
 */
@RealmClass
open class Billing(

    @SerializedName("period")
    var period: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("issuedBy")
    var issuedBy: String = "",

    @SerializedName("issuedTo")
    var issuedTo: String = "",

    @SerializedName("amount")
    var amount: String = "",

    @SerializedName("discount")
    var discount: String = "",

    @SerializedName("tax")
    var tax: String = "",

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("dueDate")
    var dueDate: String = "",

    @SerializedName("createdAt")
    var createdAt: String = "",

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @PrimaryKey
    @SerializedName("uuid")
    var uuid: String = "",

    @SerializedName("account")
    var account: String = "",

    @SerializedName("billingFlag")
    var billingFlag: String? = null,

    @SerializedName("billingCategory")
    var billingCategory: String? = null,

    @SerializedName("billingCycle")
    var billingCycle: String = "",

    @SerializedName("billingStatus")
    var billingStatus: String = "",

    @SerializedName("userProfile")
    var userProfile: UserProfile? = null,

    @SerializedName("total")
    var total: String = "",

    @SerializedName("invoiceNumber")
    var invoiceNumber: String? = null,

    @SerializedName("paymentMethod")
    var paymentMethod: String? = null,

    @SerializedName("billingTransaction")
    var billingTransaction: RealmList<BillingTransaction>? = null

) : RealmObject(), Serializable
