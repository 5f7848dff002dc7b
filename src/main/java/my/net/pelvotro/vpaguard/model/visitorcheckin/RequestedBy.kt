/*
 * Holds the requester embedded in a visitor response, mapped from JSON by Gson.
 */
package my.net.pelvotro.vpaguard.model.visitorcheckin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property defaults to an empty string but stays nullable, so callers must still handle null.
 */
data class RequestedBy(
    @SerializedName("name")
    val name : String? = "",
    @SerializedName("uuid")
    val uuid : String? = "",
    @SerializedName("address")
    val address : String? = "",
    @SerializedName("unitNumber")
    val unitNumber : String? = ""


) : Serializable
