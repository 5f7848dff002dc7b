/*
 * Describes one billing status read from JSON, with its uuid, its display name and its integer
 * order.
 */
package my.net.pelvotro.vpaguard.model.billcategory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BillingStatus (
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int
) : Serializable
