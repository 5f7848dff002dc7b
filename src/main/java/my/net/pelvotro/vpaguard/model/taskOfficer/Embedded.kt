package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this list from the JSON key task; it may be absent.
 */
data class Embedded(
        @SerializedName("task") val listTaskOfficer: List<Task>? = null
)
