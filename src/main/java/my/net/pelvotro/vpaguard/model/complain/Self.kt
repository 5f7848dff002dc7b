/*
 * Holds one href string that Gson reads from a JSON link object.
 */
package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

data class Self(
    @SerializedName("href") val href: String
)
