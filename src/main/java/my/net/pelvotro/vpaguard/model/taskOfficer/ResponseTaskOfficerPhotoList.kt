/*
 * Maps a listing of task photos: its links, the embedded photo records and the total item count.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * links and embedded are declared non-null, but Gson can still leave them null if the keys are
 * absent.
 */
data class ResponseTaskOfficerPhotoList(@SerializedName("_links")
                                       val links: Links,
                                        @SerializedName("_embedded")
                                       val embedded: TaskPhotoEmbedded,
                                        @SerializedName("total_items")
                                       val totalItems: Int)
