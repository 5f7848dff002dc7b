/*
 * Gson target for the "self" link, holding only its href.
 */
package my.net.pelvotro.vpaguard.model.visitorHistory

import com.google.gson.annotations.SerializedName

data class Self(
    @SerializedName("href")
    val href: String
)
