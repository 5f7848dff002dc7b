/*
 * Gson model of an apartment check-out response; every field is nullable with an empty-string
 * default, and being Serializable lets instances go through Java serialization.
 */
package my.net.pelvotro.vpaguard.model.visitorcheckout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseApartmentCheckOut(
    //Username
    @SerializedName("username") val username: String? = "",
    //Name
    @SerializedName("name") val name: String? = "",
    //Address
    @SerializedName("address") val address: String? = "",
    //Status
    @SerializedName("status") val status: String? = "",
    //Unit Number
    @SerializedName("unitNumber") val unitNumber: String? = ""
) : Serializable
