/*
 * Carries a single complain as Gson reads it. Every field is nullable and defaults to null, so
 * Kotlin gives the class a no-argument constructor and keys missing from the JSON stay null.
 */
package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

data class ResponseComplain (
        @SerializedName("place") var place: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("role") var role: String? = null,
        @SerializedName("inProgressTime") var inProgressTime: String? = null,
        @SerializedName("resolvedTime") var resolvedTime: String? = null,
        @SerializedName("timeSpentHour") var workingDurationInHour: String? = null,
        @SerializedName("createdAt") var createdAt: String? = null,
        @SerializedName("updatedAt") var updatedAt: String? = null,

        @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("photos") var photos: MutableList<ComplainCreatePhoto>? = null,
        @SerializedName("complainCategory") var category: String? = null,
        @SerializedName("account") var account: String? = null,
        @SerializedName("complainStatus") var status: String? = null
)
