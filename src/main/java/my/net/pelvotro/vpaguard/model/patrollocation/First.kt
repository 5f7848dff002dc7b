/*
 * The href of the "first" paging link inside "_links".
 */
package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class First(
    @SerializedName("href")
    val href: String
) : Serializable
