/*
 * Gson model holding the "href" string of a self link.
 */
package my.net.pelvotro.vpaguard.model.visitorTypes

import com.google.gson.annotations.SerializedName

data class Self(
    @SerializedName("href")
    val href: String
)
