/*
 * Gson target for the "last" page link, holding only its href.
 */
package my.net.pelvotro.vpaguard.model.visitorHistory

import com.google.gson.annotations.SerializedName

data class Last(
    @SerializedName("href")
    val href: String
)
