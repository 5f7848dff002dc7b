/*
 * Holds a chat reply's text and its complain value, which Gson writes under the JSON keys response
 * and complain.
 */
package my.net.pelvotro.vpaguard.model.complain

import com.google.gson.annotations.SerializedName

data class BodyCreateComplainChat(
    @SerializedName("response") val response: String,
    @SerializedName("complain") val complain: String
)
