/*
 * Request body that Gson serializes to a JSON object with one uuid field.
 */
package my.net.pelvotro.vpaguard.model.securitycheckingcomplete

import com.google.gson.annotations.SerializedName

data class BodySecurityCheckingComplete(
    @SerializedName("uuid")
    val uuid: String
)
