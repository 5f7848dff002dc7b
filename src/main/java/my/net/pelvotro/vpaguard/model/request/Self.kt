/*
 * Holds the href of the current page in a collection response's links.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName

data class Self(
    @SerializedName("href")
    val href: String
)
