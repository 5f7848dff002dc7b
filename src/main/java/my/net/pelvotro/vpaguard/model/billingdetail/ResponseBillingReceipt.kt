/*
 * Maps a receipt's header, footer and logo URL from JSON into a Realm record keyed by receipt
 * type.
 */
package my.net.pelvotro.vpaguard.model.billingdetail

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Saving a receipt whose type already exists overwrites that record.
 */
@RealmClass
open class ResponseBillingReceipt(

    @SerializedName("header")
    var header: String? = null,

    @SerializedName("footer")
    var footer: String? = null,

    @SerializedName("logoUrl")
    var logoUrl: String? = null,

    @PrimaryKey
    @SerializedName("billingReceiptType")
    var billingReceiptType: String = ""
) : RealmObject(), Serializable
