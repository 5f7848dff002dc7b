/*
 * One page of Request records from a paged collection response, with its links and paging counts.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Embedded is nullable, so a page without "_embedded" carries no request list and callers must
 * check it.
 */
data class ResponseCollectionRequest(
    @SerializedName("_links")
    val links: Links,
    @SerializedName("_embedded")
    val embedded: Embedded? = null,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("page")
    val page: Int

) : Serializable
