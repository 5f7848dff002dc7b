/*
 * Holds one note on a task, with its timestamps kept as raw strings.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

data class TaskNote(
        @SerializedName("note") var note: String? = null,
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("updatedAt") var updatedAt: String? = null
)
