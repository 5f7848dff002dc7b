/*
 * Gson maps this to a JSON object holding a single uuid field.
 */
package my.net.pelvotro.vpaguard.model.billingdetail

import com.google.gson.annotations.SerializedName

data class BillingUuid (

    @SerializedName("uuid")
    val uuid : String

)
