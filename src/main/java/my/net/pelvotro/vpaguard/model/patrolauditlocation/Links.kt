/*
 * Groups the self, first and last link objects; the types are non-null in Kotlin, but Gson can
 * still leave them null when a key is absent.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Links(
    @SerializedName("self")
    val self: Self,
    @SerializedName("first")
    val first: First,
    @SerializedName("last")
    val last: Last
) : Serializable
