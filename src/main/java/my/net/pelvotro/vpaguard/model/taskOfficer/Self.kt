/*
 * Holds a single link target read from the JSON href field.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

data class Self(
    @SerializedName("href") val href: String
)
