/*
 * Gson fills this class from a paged JSON response, mapping the snake_case page keys and the
 * underscore-prefixed _links and _embedded sections onto camelCase properties.
 */
package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseSecurityCheckingSeriesLocation(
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
) : Serializable
