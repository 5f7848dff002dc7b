/*
 * Maps a listing of task notes: its links, the embedded notes and the total item count.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * embedded is non-null in Kotlin, yet Gson leaves it null when the key is absent.
 */
data class ResponseTaskOfficerNoteList(@SerializedName("_links")
val links: Links,
                                       @SerializedName("_embedded")
val embedded: TaskNotesEmbedded,
                                       @SerializedName("total_items")
val totalItems: Int)
