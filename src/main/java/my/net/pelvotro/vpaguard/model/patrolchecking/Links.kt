/*
 * Groups the self, first and last page links that Gson reads from a paged response's _links
 * object.
 */
package my.net.pelvotro.vpaguard.model.patrolchecking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Links(
    @SerializedName("self")
    val self: Self,
    @SerializedName("first")
    val first: First,
    @SerializedName("last")
    val last: Last
): Serializable
