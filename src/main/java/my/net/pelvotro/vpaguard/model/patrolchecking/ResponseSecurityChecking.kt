/*
 * Model of one page of security checkings: Gson maps the _links, _embedded and snake_case paging
 * keys onto camelCase fields.
 */
package my.net.pelvotro.vpaguard.model.patrolchecking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseSecurityChecking(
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
): Serializable
