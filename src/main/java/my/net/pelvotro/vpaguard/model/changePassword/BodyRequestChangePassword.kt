package my.net.pelvotro.vpaguard.model.changePassword

import com.google.gson.annotations.SerializedName

/**
 * Request object for changing password.
 */
data class BodyRequestChangePassword(
    @SerializedName("currentPassword") var currentPassword: String,
    @SerializedName("newPassword") var newPassword: String,
    @SerializedName("confirmPassword") var confirmPassword: String
)
