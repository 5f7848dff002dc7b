/*
 * Request body that Gson serializes to a JSON object with one uuid field.
 */
package my.net.pelvotro.vpaguard.model.securitycheckingstart

import com.google.gson.annotations.SerializedName

data class BodySecurityCheckingStart(
    @SerializedName("uuid")
    val uuid: String
)
