package my.net.pelvotro.vpaguard.model.userprofile

import com.google.gson.annotations.SerializedName

/**
 * The logged-in guard from "api/me". Gson can leave account null despite its type.
 */
data class ResponseUserProfile(
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("firstName") val firstName: String? = null,
        @SerializedName("lastName") val lastName: String? = null,
        @SerializedName("role") val role: String? = null,
        @SerializedName("timezone") val timezone: String? = null,
        @SerializedName("secret") val secret: String? = null,
        @SerializedName("account") val account: AccountTenant
)
