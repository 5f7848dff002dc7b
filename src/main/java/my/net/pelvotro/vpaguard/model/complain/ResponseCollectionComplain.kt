package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

/**
 * One page of complaints; page is this page's number, pageCount how many there are.
 */
data class ResponseCollectionComplain(
    @SerializedName("_embedded") val embedded: ComplainEmbedded,
    @SerializedName("page_count") val pageCount: Int,
    @SerializedName("page") val page: Int
)
