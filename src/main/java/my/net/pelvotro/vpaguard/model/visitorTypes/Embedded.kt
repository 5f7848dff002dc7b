/*
 * Gson model holding the list of VisitorType entries under the "visitorType" key.
 */
package my.net.pelvotro.vpaguard.model.visitorTypes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Embedded(
    @SerializedName("visitorType")
    val profiles: ArrayList<VisitorType>
) : Serializable
