/*
 * A profile list response: tenants under "_embedded", and "_links" left null when absent.
 */
package my.net.pelvotro.vpaguard.model.userprofile

import com.google.gson.annotations.SerializedName

data class ResponseCollectionUserProfile(
        @SerializedName("_links") val links: Links? = null,
        @SerializedName("_embedded") val embedded: Embedded
)
