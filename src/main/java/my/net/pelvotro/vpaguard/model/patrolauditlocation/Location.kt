/*
 * Maps one audited place from JSON by the annotated keys; the coordinates stay strings, so callers
 * must parse latitude, longitude and altitude themselves.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It has to stay Serializable because SecurityCheckingAuditLocation, which is itself Serializable,
 * holds one.
 */
data class Location(

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("location")
    val location: String,

    @SerializedName("latitude")
    val latitude: String,

    @SerializedName("longitude")
    val longitude: String,

    @SerializedName("altitude")
    val altitude: String,

    @SerializedName("mapping")
    val mapping: String


) : Serializable
