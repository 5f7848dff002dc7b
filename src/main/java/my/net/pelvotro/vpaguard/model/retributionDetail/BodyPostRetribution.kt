/*
 * Gson request body with three required strings, sent under keys matching the property names.
 */
package my.net.pelvotro.vpaguard.model.retributionDetail

import com.google.gson.annotations.SerializedName

data class BodyPostRetribution(
    @SerializedName("retributionType")
    val retributionType: String,
    @SerializedName("paidBy")
    val paidBy: String,
    @SerializedName("note")
    val note: String
)
