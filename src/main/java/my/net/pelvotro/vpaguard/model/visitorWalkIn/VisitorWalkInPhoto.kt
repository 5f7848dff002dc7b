/*
 * Holds one entry of a walk-in record's visitorWalkInPhoto list, with the photo kept as a string.
 */
package my.net.pelvotro.vpaguard.model.visitorWalkIn

import com.google.gson.annotations.SerializedName

data class VisitorWalkInPhoto(
    @SerializedName("photo")
    var photo: String? = null
)
