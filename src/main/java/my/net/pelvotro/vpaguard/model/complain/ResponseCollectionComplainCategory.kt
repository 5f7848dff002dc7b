/*
 * Holds one page of complain categories read by Gson, with the items under "_embedded" and the
 * paging counts beside them.
 */
package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseCollectionComplainCategory(
    @SerializedName("_embedded") val embedded: CategoryEmbedded,
    @SerializedName("page_count") val pageCount: Int,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("total_items") val totalItems: Int,
    @SerializedName("page") val page: Int
) : Serializable
