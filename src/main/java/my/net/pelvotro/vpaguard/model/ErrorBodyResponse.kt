package my.net.pelvotro.vpaguard.model

import com.google.gson.annotations.SerializedName

/**
 * An API error body (problem+json): the HTTP status and a readable detail.
 */
data class ErrorBodyResponse(
        @SerializedName("status") val status: Int? = null,
        @SerializedName("detail") val detail: String? = null
)
