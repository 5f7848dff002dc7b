/*
 * Gson model for one billing record; every field except uuid, invoiceNumber and title is nullable,
 * so a JSON key that is absent or null arrives as null.
 */
package my.net.pelvotro.vpaguard.model.billingdetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements java.io.Serializable so instances can pass through Java serialization; amount and
 * both dates are kept as raw strings, so callers do any numeric or date parsing.
 */
data class MultipleBilling (
    @SerializedName("uuid") val uuid: String,
    @SerializedName("invoiceNumber")  val invoiceNumber : String,
    @SerializedName("title") val title : String,
    @SerializedName("amount") val amount : String?,
    @SerializedName("paymentMethod") val paymentMethod : String?,
    @SerializedName("billingCycle") val billingCycle : String?,
    @SerializedName("billingCategory") val billingCategory : String?,
    @SerializedName("issuedBy") val issuedBy : String?,
    @SerializedName("collectedBy") val collectedBy : String?,
    @SerializedName("billingStatus") val billingStatus : String?,
    @SerializedName("dueDate") val dueDate : String?,
    @SerializedName("paidDate") val paidDate : String?
) : Serializable
