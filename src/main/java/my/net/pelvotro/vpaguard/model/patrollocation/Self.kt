/*
 * Holds the href string Gson reads from a JSON link object.
 */
package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

data class Self(
    @SerializedName("href")
    val href: String
)
