/*
 * Holds the href string of one JSON link object and can be Java-serialized.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Self(

    @SerializedName("href")
    val href: String
) : Serializable
