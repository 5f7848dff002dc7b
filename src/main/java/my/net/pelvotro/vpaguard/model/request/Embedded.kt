/*
 * Wraps the JSON "request" array nested under a collection response's "_embedded" object.
 */
package my.net.pelvotro.vpaguard.model.request

import com.google.gson.annotations.SerializedName

data class Embedded(
    @SerializedName("request")
    val listRequest: List<Request>
)
