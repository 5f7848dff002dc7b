package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

/**
 * The JSON key stays "href" even if this property is renamed.
 */
data class Self(

    @SerializedName("href")
    val href: String
)
