/*
 * Maps the "self" link object of an allowed-module response.
 */
package my.net.pelvotro.vpaguard.model.allowedModule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Links(@SerializedName("self") val self: Self) : Serializable
