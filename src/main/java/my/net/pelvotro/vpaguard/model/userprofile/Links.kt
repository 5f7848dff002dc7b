/*
 * The profile list's "_links" object; Gson leaves self null when absent.
 */
package my.net.pelvotro.vpaguard.model.userprofile

import com.google.gson.annotations.SerializedName

data class Links(
        @SerializedName("self") val self: Self? = null
)
