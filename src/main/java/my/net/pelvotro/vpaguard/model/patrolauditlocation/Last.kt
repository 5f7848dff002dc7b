/*
 * Gson-mapped link object holding a single href string, marked Serializable.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Last(
    @SerializedName("href")
    val href: String
) : Serializable
