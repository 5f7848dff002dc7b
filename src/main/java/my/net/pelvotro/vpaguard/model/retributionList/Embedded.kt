/*
 * Gson wrapper that maps the JSON "retributionType" array onto listRetribution, a list of
 * Retribution.
 */
package my.net.pelvotro.vpaguard.model.retributionList

import com.google.gson.annotations.SerializedName

data class Embedded(
        @SerializedName("retributionType")
        val listRetribution: List<Retribution>
)
