/*
 * Wraps the href of the last page inside a paged response's _links.
 */
package my.net.pelvotro.vpaguard.model.patrolchecking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Last(
    @SerializedName("href")
    val href: String
) : Serializable
