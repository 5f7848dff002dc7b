/*
 * Collection response for request statuses; unlike the Request page it has no paging counts, and
 * embedded is non-null.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseCollectionRequestStatus (
    @SerializedName("_links")
    val links: Links,
    @SerializedName("_embedded")
    val embedded: StatusEmbedded
): Serializable
