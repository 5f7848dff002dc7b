/*
 * Holds the href of the "self" entry in the profile list's links.
 */
package my.net.pelvotro.vpaguard.model.userprofile

import com.google.gson.annotations.SerializedName

data class Self(
        @SerializedName("href") val href: String
)
