package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

/**
 * The "_links" object of the chat list; only self is mapped.
 */
data class ComplainChatLinks(
    @SerializedName("self") val self: Self? = null
)
