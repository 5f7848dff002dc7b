/*
 * Top-level Gson response model, mapping "_links" to Links and "_embedded" to Embedded.
 */
package my.net.pelvotro.vpaguard.model.visitorTypes

import com.google.gson.annotations.SerializedName

data class ResponsesVisitorTypes(
    @SerializedName("_links")
    val links: Links,
    @SerializedName("_embedded")
    val embedded: Embedded
)
