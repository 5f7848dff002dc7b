package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this list (an ArrayList) from the JSON key taskPhoto.
 */
data class TaskPhotoEmbedded(
        @SerializedName("taskPhoto") val taskPhotos: List<TaskPhoto>
)
