package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this list from the JSON key complainResponse.
 */
data class ComplainChatEmbedded(
    @SerializedName("complainResponse") val listChat: List<ComplainChat>
)
