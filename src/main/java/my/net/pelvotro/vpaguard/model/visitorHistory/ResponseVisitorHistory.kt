/*
 * Top-level Gson result for one page of visitor history, holding the page links, the embedded
 * visitors and the paging counts.
 */
package my.net.pelvotro.vpaguard.model.visitorHistory

import com.google.gson.annotations.SerializedName

data class ResponseVisitorHistory(
    @SerializedName("_links")
    val links: Links,
    @SerializedName("_embedded")
    val embedded: Embedded,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("page")
    val page: Int
)
