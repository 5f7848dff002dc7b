package my.net.pelvotro.vpaguard.model.login

import com.google.gson.annotations.SerializedName

/**
 * OAuth refresh grant, posted to "oauth" for a new access token.
 */
data class BodyRefreshToken(
        @SerializedName("refresh_token") val refreshToken: String,
        @SerializedName("grant_type") val grantType: String = "refresh_token"
)
