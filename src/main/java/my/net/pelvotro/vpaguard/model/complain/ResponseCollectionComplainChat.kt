/*
 * Holds one page of complain chat entries read by Gson: the "_links" object, the "_embedded"
 * items, and the page count, page size, total items and current page.
 */
package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

data class ResponseCollectionComplainChat(
    @SerializedName("_links") val links: ComplainChatLinks,
    @SerializedName("_embedded") val embedded: ComplainChatEmbedded,
    @SerializedName("page_count") val pageCount: Int,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("total_items") val totalItems: Int,
    @SerializedName("page") val page: Int
)
