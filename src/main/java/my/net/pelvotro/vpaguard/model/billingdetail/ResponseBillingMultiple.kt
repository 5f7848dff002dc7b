/*
 * Response model pairing a _links object with a list of Billing records.
 */
package my.net.pelvotro.vpaguard.model.billingdetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import my.net.pelvotro.vpaguard.model.billinglist.Billing

/**
 * refNumber and totalAmount are var with null defaults, so a response without those keys leaves
 * them null.
 */
data class ResponseBillingMultiple (
    @SerializedName("_links") val links : Links,
    @SerializedName("billing") val billing : List<Billing>,
    @SerializedName("ref_number") var refNumber : String? = null,
    @SerializedName("total_amount") var totalAmount : String? = null
) : Serializable
