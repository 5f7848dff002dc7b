package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * A report note on a task; request, complain and panicAlert are the uuids it came from, or "".
 */
data class BodyTaskNote(
        @SerializedName("task") val task: String,
        @SerializedName("note") val note: String,
        @SerializedName("request") val request: String,
        @SerializedName("complain") val complain: String,
        @SerializedName("panicAlert") val panicAlert: String
)
