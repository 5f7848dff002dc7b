/*
 * Paged response model that decodes the link and embedded objects plus four integer paging
 * counters.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The underscored and snake_case JSON keys reach these camelCase properties only through
 * SerializedName.
 */
data class ResponseSecurityAuditLocation(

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
