package my.net.pelvotro.vpaguard.model.login

import com.google.gson.annotations.SerializedName

/**
 * The access token to revoke on logout.
 */
data class BodyRevokeToken(
        @SerializedName("token") val token: String
)
