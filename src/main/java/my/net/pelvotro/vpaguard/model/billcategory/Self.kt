/*
 * Holds the href string of a billing-status "self" link.
 */
package my.net.pelvotro.vpaguard.model.billcategory

import com.google.gson.annotations.SerializedName

data class Self(@SerializedName("href") val href: String)
