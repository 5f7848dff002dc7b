/*
 * Wraps the list of task notes found under the JSON key taskNote.
 */
package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

data class TaskNotesEmbedded(
        @SerializedName("taskNote") var taskNotes: MutableList<TaskNote>
)
