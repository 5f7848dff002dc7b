/*
 * Groups the self, first and last page hrefs read from a collection response's "_links" object.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("self")
    val self: Self,
    @SerializedName("first")
    val first: First,
    @SerializedName("last")
    val last: Last
)
