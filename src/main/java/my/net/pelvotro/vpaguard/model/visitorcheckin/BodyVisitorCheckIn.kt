/*
 * Gson request body that sends one QR code string under the key qrCode.
 */
package my.net.pelvotro.vpaguard.model.visitorcheckin

import com.google.gson.annotations.SerializedName

data class BodyVisitorCheckIn (
    @SerializedName("qrCode")
    val qrCode: String
)
