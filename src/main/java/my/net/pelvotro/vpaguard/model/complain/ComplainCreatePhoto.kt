package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

/**
 * A photo stored with a newly created complaint, by URL.
 */
data class ComplainCreatePhoto(
    @SerializedName("photo") val photo: String? = null
)
