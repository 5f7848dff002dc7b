/*
 * Holds the self entry of a JSON _links object, read by Gson.
 */
package my.net.pelvotro.vpaguard.model.billingdetail

import com.google.gson.annotations.SerializedName

data class Links (

	@SerializedName("self") val self : Self
)
