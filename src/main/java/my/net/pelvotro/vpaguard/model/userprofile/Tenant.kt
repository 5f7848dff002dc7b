package my.net.pelvotro.vpaguard.model.userprofile

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * A resident's profile (role "tenant"), cached in Realm for the tenant picker. uuid is the primary
 * key, so a refreshed profile replaces its row.
 */
@RealmClass
open class Tenant(
        @PrimaryKey @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("firstName") var firstName: String? = null,
        @SerializedName("lastName") var lastName: String? = null,
        @SerializedName("phone") var phone: String? = null,
        @SerializedName("relation") var relation: String? = null,
        @SerializedName("role") var role: String? = null,
        @SerializedName("country") var country: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("postalCode") var postalCode: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("state") var state: String? = null,
        @SerializedName("identityType") var identityType: String? = null,
        @SerializedName("identityNumber") var identityNumber: String? = null,
        @SerializedName("nationality") var nationality: String? = null,
        @SerializedName("dob") var dob: String? = null,
        @SerializedName("gender") var gender: String? = null,
        @SerializedName("bloodType") var bloodType: String? = null,
        @SerializedName("iosDeviceToken") var iosDeviceToken: String? = null,
        @SerializedName("androidDeviceId") var androidDeviceId: String? = null,
        @SerializedName("androidLastState") var androidLastState: String? = null,
        @SerializedName("androidLastParam") var androidLastParam: String? = null,
        @SerializedName("unit") var unit: String? = null,
        @SerializedName("mobile") var mobile: String? = null,
        @SerializedName("isActive") var isActive: Boolean? = null,
        @SerializedName("isAllowNotification") var isAllowNotification: Boolean? = null,
        @SerializedName("qrCode") var qrCode: String? = null,
        @SerializedName("timezone") var timezone: String? = null,
        @SerializedName("longitude") var longitude: String? = null,
        @SerializedName("latitude") var latitude: String? = null,
        @SerializedName("account") var account: AccountTenant? = null,
        @SerializedName("photo") var photo: String? = null,
        @SerializedName("secret") var secret: String? = null,
        @SerializedName("firebaseId") var firebaseId: String? = null,
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("updatedAt") var updatedAt: String? = null,
        @SerializedName("notifyFacilityCheck") var notifyFacilityCheck: Boolean? = null
) : RealmObject(), Serializable
