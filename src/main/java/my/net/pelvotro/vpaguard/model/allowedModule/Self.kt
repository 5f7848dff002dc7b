/*
 * Holds the href string of an allowed-module "self" link.
 */
package my.net.pelvotro.vpaguard.model.allowedModule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Self(@SerializedName("href") val href: String) : Serializable
