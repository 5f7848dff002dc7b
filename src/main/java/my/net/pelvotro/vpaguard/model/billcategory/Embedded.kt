/*
 * Wraps the billing status list read from the JSON "billingStatus" field.
 */
package my.net.pelvotro.vpaguard.model.billcategory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Embedded (@SerializedName("billingStatus") val listBillingStatus: List<BillingStatus>): Serializable
