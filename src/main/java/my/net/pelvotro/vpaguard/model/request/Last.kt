/*
 * Holds the href of the last page in a collection response's links.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName

data class Last(
    @SerializedName("href")
    val href: String
)
