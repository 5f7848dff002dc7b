package my.net.pelvotro.vpaguard.model.patrol

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this list from the JSON key securityCheckSeries.
 */
data class Embedded(
        @SerializedName("securityCheckSeries") val securityCheckSeries: List<SecurityCheckSery>
)
