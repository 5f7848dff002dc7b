/*
 * Gson maps an apartment check-in response into five nullable string properties, each defaulting
 * to empty. Being Serializable, the object can go through Java serialization whole.
 */
package my.net.pelvotro.vpaguard.model.visitorcheckin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use.
 */
data class ResponseApartmentCheckIn(
        @SerializedName("username")
        val username : String? = "",
        @SerializedName("name")
        val name : String? = "",
        @SerializedName("address")
        val address : String? = "",
        @SerializedName("status")
        val status: String? = "",
        @SerializedName("unitNumber")
        val unitNumber: String? = "",
) : Serializable
