/*
 * Gson model for a links object, carrying only its "self" entry.
 */
package my.net.pelvotro.vpaguard.model.visitorTypes

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("self")
    val self: Self
)
