/*
 * Holds the visitor list that Gson reads from the response's "visitor" JSON array.
 */
package my.net.pelvotro.vpaguard.model.visitorHistory

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Embedded(
    @SerializedName("visitor")
    val visitors: ArrayList<Visitor>
) : Serializable
