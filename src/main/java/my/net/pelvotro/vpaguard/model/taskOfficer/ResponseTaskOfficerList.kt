/*
 * Maps one page of a paged task-officer listing: its links, the embedded items and the page
 * counters.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * Only embedded has a default. Gson ignores Kotlin non-null types, so a missing key leaves links
 * null and the counters 0.
 */
data class ResponseTaskOfficerList(@SerializedName("_links")
val links: Links,
                                   @SerializedName("_embedded")
                                 val embedded: Embedded?=null,
                                   @SerializedName("page_count")
val pageCount: Int,
                                   @SerializedName("page_size")
val pageSize: Int,
                                   @SerializedName("total_items")
val totalItems: Int,
@SerializedName("page")
val page: Int)
