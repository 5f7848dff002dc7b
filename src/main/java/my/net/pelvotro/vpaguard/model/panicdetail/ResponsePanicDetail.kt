package my.net.pelvotro.vpaguard.model.panicdetail

import com.google.gson.annotations.SerializedName

/**
 * One panic alert: who raised it, where (latitude/longitude as decimal strings), when (ISO
 * createdAt) and its status (Triggered, Visited, Resolved...).
 */
data class ResponsePanicDetail(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("panicAlertStatus") val panicAlertStatus: String,
        @SerializedName("createdAt") val createdAt: String,
        @SerializedName("latitude") val latitude: String,
        @SerializedName("longitude") val longitude: String,
        @SerializedName("userProfile") val userProfile: UserProfile
)
