/*
 * Gson target for the "first" page link, holding only its href.
 */
package my.net.pelvotro.vpaguard.model.visitorHistory

import com.google.gson.annotations.SerializedName

data class First(
    @SerializedName("href")
    val href: String
)
