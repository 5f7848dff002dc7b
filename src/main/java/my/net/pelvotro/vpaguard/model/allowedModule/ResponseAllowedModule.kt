/*
 * Top-level allowed-module response, holding the self link, the embedded module list and the
 * server's "total_items" count.
 */
package my.net.pelvotro.vpaguard.model.allowedModule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseAllowedModule (@SerializedName("_links") val links: Links,
                                  @SerializedName("_embedded") val embedded: Embedded,
                                  @SerializedName("total_items") val totalItems: Int): Serializable
