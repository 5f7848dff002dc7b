/*
 * Maps a task-status list response into its links, an optional embedded payload and the item
 * total.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * embedded is nullable, so a response without an _embedded block still parses.
 */
data class ResponseTaskStatus(
        @SerializedName("_links") val links: Links,
        @SerializedName("_embedded") val embedded: EmbeddedStatus? = null,
        @SerializedName("total_items") val totalItems: Int
)
