/*
 * Shares the paged layout of ResponseSecurityCheckingSeriesLocation; only _embedded differs, read
 * by Gson as EmbeddedSchedule instead of Embedded.
 */
package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseSecuritySchedules(
    @SerializedName("_links")
    val links: Links,
    @SerializedName("_embedded")
    val embedded: EmbeddedSchedule,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("page")
    val page: Int
) : Serializable
