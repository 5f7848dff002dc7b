package my.net.pelvotro.vpaguard.model.billinglist

import com.google.gson.annotations.SerializedName

/**
 * One page of bills; page is this page's number, pageCount how many there are.
 */
data class ResponseCollectionBilling(
    @SerializedName("_embedded")
    val embedded: Embedded,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("page")
    val page: Int
)
