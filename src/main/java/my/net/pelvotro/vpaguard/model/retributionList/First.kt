/*
 * Gson model that holds a single "href" string from a JSON object.
 */
package my.net.pelvotro.vpaguard.model.retributionList

import com.google.gson.annotations.SerializedName

data class First(
    @SerializedName("href")
    val href: String
)
