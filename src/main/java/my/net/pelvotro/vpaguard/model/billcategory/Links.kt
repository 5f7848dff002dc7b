/*
 * Maps the "self" link object of a billing-status response.
 */
package my.net.pelvotro.vpaguard.model.billcategory

import com.google.gson.annotations.SerializedName

data class Links(@SerializedName("self") val self: Self)
