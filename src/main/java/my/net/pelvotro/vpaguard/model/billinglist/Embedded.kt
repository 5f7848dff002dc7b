package my.net.pelvotro.vpaguard.model.billinglist

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this list from the JSON key billing.
 */
data class Embedded(
    @SerializedName("billing")
    val listBilling: List<Billing>
)
