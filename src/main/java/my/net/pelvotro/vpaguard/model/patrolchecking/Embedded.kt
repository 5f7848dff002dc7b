/*
 * Gson maps the securityChecking JSON array onto a list, and the class is Serializable like the
 * rest of the paged response.
 */
package my.net.pelvotro.vpaguard.model.patrolchecking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Embedded(
    @SerializedName("securityChecking")
    val securityChecking: List<SecurityChecking>
): Serializable
