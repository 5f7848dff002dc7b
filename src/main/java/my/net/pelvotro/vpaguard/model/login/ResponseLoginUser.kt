package my.net.pelvotro.vpaguard.model.login

import com.google.gson.annotations.SerializedName

/**
 * Tokens issued by the "oauth" endpoint, for a login or a refresh.
 */
data class ResponseLoginUser(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("refresh_token") val refreshToken: String
)
