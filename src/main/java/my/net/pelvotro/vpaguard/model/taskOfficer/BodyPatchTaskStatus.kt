package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * Moves a task to the status with this uuid.
 */
data class BodyPatchTaskStatus(
        @SerializedName("taskStatus") val taskStatus: String
)
