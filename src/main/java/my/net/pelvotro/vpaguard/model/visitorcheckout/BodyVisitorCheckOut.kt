/*
 * Gson request body that sends a QR code string for visitor check-out.
 */
package my.net.pelvotro.vpaguard.model.visitorcheckout

import com.google.gson.annotations.SerializedName

data class BodyVisitorCheckOut(
    // QR Code
    @SerializedName("qrCode") val qrCode: String
)
