/*
 * Holds a JSON link href as a plain Gson model that Realm does not store.
 */
package my.net.pelvotro.vpaguard.model.billingdetail

import com.google.gson.annotations.SerializedName

data class Self(
    @SerializedName("href")
    val href: String
)
