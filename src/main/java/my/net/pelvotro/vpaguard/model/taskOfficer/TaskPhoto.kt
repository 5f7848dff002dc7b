/*
 * Holds the stored path of a single task photo.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

data class TaskPhoto(
        @SerializedName("path") var path: String? = null
)
