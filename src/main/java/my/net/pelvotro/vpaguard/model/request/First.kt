/*
 * Holds the href of the first page in a collection response's links.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName

data class First(
    @SerializedName("href")
    val href: String
)
