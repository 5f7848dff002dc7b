package my.net.pelvotro.vpaguard.model.billinglist

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * The resident a bill is issued to: where the unit is. All-default parameters give Realm its
 * no-arg constructor.
 */
@RealmClass
open class UserProfile(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("unitNumber")
    var unitNumber: String? = null
) : RealmObject(), Serializable
