/*
 * Gson request body of four strings; the Kotlin property billingStatusUuid is sent under the JSON
 * key billingStatus.
 */
package my.net.pelvotro.vpaguard.model.billingdetail

import com.google.gson.annotations.SerializedName

data class BodyUpdateStatusBilling (

	@SerializedName("billingStatus") val billingStatusUuid : String,
	@SerializedName("note") val note : String,
	@SerializedName("method") val method : String,
	@SerializedName("paidBy") val paidBy : String
)
