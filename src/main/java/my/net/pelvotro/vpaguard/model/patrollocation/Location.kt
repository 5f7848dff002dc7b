package my.net.pelvotro.vpaguard.model.patrollocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A checkpoint of a series; qrCodeValue is what its QR code reads. Serializable: it rides inside
 * the series-location list extra.
 */
data class Location(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("altitude")
    val altitude: String? = null,
    @SerializedName("mapping")
    val mapping: String? = null,
    @SerializedName("qrCodeValue")
    val qrCodeValue: String? = null
) : Serializable
