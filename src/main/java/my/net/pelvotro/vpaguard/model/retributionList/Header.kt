/*
 * Realm-storable, Gson-mapped receipt-style record whose fields are all nullable strings
 * defaulting to null.
 */
package my.net.pelvotro.vpaguard.model.retributionList

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * createdAt and updatedAt stay as raw strings rather than parsed dates. account and userProfile
 * hold plain strings, not nested Account objects.
 */
@RealmClass
open class Header(
        @SerializedName("header")
        var header: String? = null,
        @SerializedName("footer")
        var footer: String? = null,
        @SerializedName("logoUrl")
        var logoUrl: String? = null,
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @SerializedName("updatedAt")
        var updatedAt: String? = null,
        @SerializedName("uuid")
        var uuid: String? = null,
        @SerializedName("billingReceiptType")
        var billingReceiptType: String? = null,
        @SerializedName("account")
        var account: String? = null,
        @SerializedName("userProfile")
        var userProfile: String? = null
) : RealmObject(), Serializable
