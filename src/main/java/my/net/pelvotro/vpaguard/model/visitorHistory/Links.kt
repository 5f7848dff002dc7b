/*
 * Groups the self, first and last page links that Gson reads from the response's "_links" object.
 */
package my.net.pelvotro.vpaguard.model.visitorHistory

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("self")
    val self: Self,
    @SerializedName("first")
    val first: First,
    @SerializedName("last")
    val last: Last
)
