package my.net.pelvotro.vpaguard.model.taskOfficer

import com.google.gson.annotations.SerializedName

/**
 * The "_links" object of a task collection; only self is mapped.
 */
data class Links(
        @SerializedName("self") val self: Self? = null
)
