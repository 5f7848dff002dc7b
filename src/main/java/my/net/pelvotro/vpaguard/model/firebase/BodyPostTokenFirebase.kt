package my.net.pelvotro.vpaguard.model.firebase

import com.google.gson.annotations.SerializedName

/**
 * This device's Firebase registration token, sent so the server can push to it.
 */
data class BodyPostTokenFirebase(
        @SerializedName("token") val token: String
)
