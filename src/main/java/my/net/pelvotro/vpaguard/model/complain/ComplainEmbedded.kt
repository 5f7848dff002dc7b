package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this list from the JSON key complain.
 */
data class ComplainEmbedded(
    @SerializedName("complain") val listComplain: List<Complain>
)
