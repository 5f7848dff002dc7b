package my.net.pelvotro.vpaguard.model.retributionList

import com.google.gson.annotations.SerializedName

/**
 * One page of retribution types; page is this page's number, pageCount how many there are.
 */
data class ResponseCollectionRetribution(
        @SerializedName("_embedded")
        val embedded: Embedded,
        @SerializedName("page_count")
        val pageCount: Int,
        @SerializedName("page")
        val page: Int
)
