/*
 * Gson request body where one method, note and paidBy value sit beside a list of BillingUuid
 * objects, not per item.
 */
package my.net.pelvotro.vpaguard.model.billingdetail

import com.google.gson.annotations.SerializedName

data class BodyPostBillingMultiple (

    @SerializedName("method")
    val method : String,
    @SerializedName("note")
    val note : String,
    @SerializedName("paidBy")
    val paidBy : String,
    @SerializedName("billingUuid")
    val billingUuid : List<BillingUuid>
)
