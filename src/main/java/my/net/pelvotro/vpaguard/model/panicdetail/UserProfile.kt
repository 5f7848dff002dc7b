package my.net.pelvotro.vpaguard.model.panicdetail

import com.google.gson.annotations.SerializedName

/**
 * The resident who raised the panic alert.
 */
data class UserProfile(
        @SerializedName("firstName") val firstName: String? = null,
        @SerializedName("lastName") val lastName: String? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("unitNumber") val unitNumber: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("email") val email: String? = null
)
