package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this list from the JSON key taskStatus; it may be absent.
 */
data class EmbeddedStatus(
        @SerializedName("taskStatus") val listTaskOfficer: List<TaskStatus>? = null
)
