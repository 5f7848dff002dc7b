/*
 * Gson model whose "requestStatus" JSON array fills listRequest, which stays null when the key is
 * absent.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName

data class StatusEmbedded(
    @SerializedName("requestStatus")
    val listRequest: List<RequestStatus>? = null
)
