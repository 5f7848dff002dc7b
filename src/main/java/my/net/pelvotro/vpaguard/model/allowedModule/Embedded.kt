/*
 * Wraps the list of guard modules read from the JSON "guardModuleAcl" field.
 */
package my.net.pelvotro.vpaguard.model.allowedModule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Embedded(@SerializedName("guardModuleAcl") val listGuardModules: List<ModuleList>) : Serializable
