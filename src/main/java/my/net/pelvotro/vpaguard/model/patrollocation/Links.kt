package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The paging links of a list response; Gson leaves an absent one null.
 */
data class Links(
    @SerializedName("self")
    val self: Self? = null,
    @SerializedName("first")
    val first: First? = null,
    @SerializedName("last")
    val last: Last? = null
) : Serializable
