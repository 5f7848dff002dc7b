package my.net.pelvotro.vpaguard.model.patrolchecking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Holds the href of the "self" entry inside the "_links" object.
 */
data class Self(
    @SerializedName("href")
    val href: String
) : Serializable
