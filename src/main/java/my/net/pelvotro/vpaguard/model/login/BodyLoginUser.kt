package my.net.pelvotro.vpaguard.model.login

import com.google.gson.annotations.SerializedName

/**
 * OAuth password grant: the same "oauth" endpoint as BodyRefreshToken, told apart by grant_type.
 */
data class BodyLoginUser(
        @SerializedName("username") val username: String,
        @SerializedName("password") val password: String,
        @SerializedName("grant_type") val grantType: String = "password"
)
